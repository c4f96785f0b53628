/*
 * Converts domain ListBean objects into ListModel objects, either one at a time or a whole
 * collection at once, copying id, title, type and choose field by field.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.ListBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class ListModelMapper implements Mapper<ListModel> {
    private final UserModelMapper mUserModelMapper;

    @Inject
    public ListModelMapper(UserModelMapper userModelMapper){
        mUserModelMapper = userModelMapper;
    }

    /**
     * Returns null both for null input and for any object that is not a ListBean, so callers
     * cannot tell the two cases apart; a ListBean always yields a new model.
     */
    @Override
    public ListModel transform(Object value) {
        if(value == null) {
            return null;
        }

        ListModel listModel = null;

        if(value instanceof ListBean) {
            ListBean listBean = (ListBean) value;
                listModel = new ListModel();

                listModel.setId(listBean.getId());
                listModel.setTitle(listBean.getTitle());
                listModel.setType(listBean.getType());
                listModel.setChoose(listBean.getChoose());
        }

        return listModel;
    }

    /**
     * Gives an empty list for a null or empty collection and drops each element the single-item
     * transform maps to null, so the result can be shorter than the input.
     */
    @Override
    public ArrayList<ListModel> transform(Collection collection) {
        final ArrayList<ListModel> models = new ArrayList<>();

        if(collection != null && !collection.isEmpty()) {
            for (Object aCollection : collection) {
                final ListModel model = transform(aCollection);

                if (model != null) {
                    models.add(model);
                }
            }
        }

        return models;
    }
}
