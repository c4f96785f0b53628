/*
 * Converts LableRequest.LableBean items into LabelModel objects by copying seven fields. Every
 * mapped label starts with selected set to 0. The collection overload maps each element and drops
 * those that give null.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.LableRequest;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

/**
 *  返回LabelModel的实体Mapper
 */
public class LableModelMapper implements Mapper<LabelModel> {

    private final TreasureModelMapper mTreasureModelMapper;


    public LableModelMapper(TreasureModelMapper treasureModelMapper) {
        mTreasureModelMapper = treasureModelMapper;
    }

    /**
     * Returns null for null input or for objects that are not a LableRequest.LableBean. selected
     * is forced to 0 whatever the bean holds.
     */
    @Override
    public LabelModel transform(Object o) {

        LabelModel labelModel = null;

        if (null == o) {
            return labelModel;
        }

        if (o instanceof LableRequest.LableBean) {
            LableRequest.LableBean lableBean = (LableRequest.LableBean) o;
            labelModel = new LabelModel();
            labelModel.setId(lableBean.getId());
            labelModel.setImg(lableBean.getImg());
            labelModel.setImgClick(lableBean.getImgClick());
            labelModel.setIsfavorit(lableBean.getIsfavorit());
            labelModel.setName(lableBean.getName());
            labelModel.setProportion(lableBean.getProportion());
            labelModel.setSort(lableBean.getSort());
            labelModel.setSelected(0);
        }

        return labelModel;
    }

    /**
     * Never returns null. Example: [bean, null, bean] yields two labels in the same order.
     */
    @Override
    public ArrayList<LabelModel> transform(Collection c) {

        ArrayList<LabelModel> models =
                new ArrayList<>();

        if (c == null || c.isEmpty()) {
            return models;
        }

        for (Object cls : c) {
            LabelModel model = transform(cls);
            if (model != null) {
                models.add(model);
            }
        }

        return models;
    }
}
