/*
 * Turns domain category beans into InfoCategoryModel objects and hands the nested product list to
 * the injected InfoProductModelMapper; the collection form applies the single-item form to each
 * element and drops null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.InfoCategoryBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class InfoCategoryModelMapper implements Mapper<InfoCategoryModel>
{
    /**
     * Supplied through the constructor and reused for the product list of every category.
     */
    private final InfoProductModelMapper mInfoProductModelMapper;

    @Inject
    public InfoCategoryModelMapper(InfoProductModelMapper infoProductModelMapper)
    {
        mInfoProductModelMapper = infoProductModelMapper;
    }

    @Override
    public InfoCategoryModel transform(Object bean)
    {
        InfoCategoryModel model = null;

        if (bean == null) {
            return null;
        }

        // Beans of any other type return null, as does a null bean.
        if (bean instanceof InfoCategoryBean) {
            InfoCategoryBean item = ((InfoCategoryBean) bean);
            model = new InfoCategoryModel();
            model.setId(item.getId());
            model.setSlug(item.getSlug());
            model.setCoverImage(item.getCoverImage());
            model.setTitle(item.getTitle());
            // The product list comes from the product mapper's collection transform, so its
            // handling of a null or empty list is decided there.
            model.setProductListModels(mInfoProductModelMapper.transform(item.getProductList()));
            model.setColor(item.getColor());
        }

        return model;
    }

    @Override
    public ArrayList<InfoCategoryModel> transform(Collection collection)
    {
        ArrayList<InfoCategoryModel> results = new ArrayList<>();
        // A null or empty input collection gives an empty list; for example, two category beans
        // and one null give two models.
        if (collection != null && !collection.isEmpty()) {
            for (Object bean : collection) {
                InfoCategoryModel model = transform(bean);
                if (model != null) {
                    results.add(model);
                }
            }
        }
        return results;
    }
}
