/*
 * Builds a SecondhandTypesListModel from a domain SecondhandGetTypeBean. It unwraps the bean's
 * inner type bean and maps its type, degree and other lists through the injected ListModelMapper.
 * The collection overload applies the single transform to each element and drops null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SecondhandGetTypeBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class SecondhandTypesListMapper implements Mapper<SecondhandTypesListModel> {

    private final ListModelMapper mListModelMapper;

    @Inject
    public SecondhandTypesListMapper(ListModelMapper listModelMapper) {
        this.mListModelMapper = listModelMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SecondhandTypesListModel transform(final Object input) {

        SecondhandTypesListModel result = null;
        if (input == null) {
            return result;
        }
        if (input instanceof SecondhandGetTypeBean) {

            SecondhandGetTypeBean.SecondhandTypeBean bean = ((SecondhandGetTypeBean) input).getSecondhandTypeBean();
            final SecondhandTypesListModel secondhand = new SecondhandTypesListModel();

            // All three lists go through the same ListModelMapper, just as SecondhandModelMapper
            // fills a listing's type, degree and other lists.
            secondhand.setTypeList(mListModelMapper.transform(bean.getTypeList()));
            secondhand.setDegreeList(mListModelMapper.transform(bean.getDegreeList()));
            secondhand.setOtherList(mListModelMapper.transform(bean.getOtherList()));
            result = secondhand;

        }

        return result;
    }

    @Override
    public ArrayList<SecondhandTypesListModel> transform(final Collection input) {

        final ArrayList<SecondhandTypesListModel> result = new ArrayList<>();
        // Null or empty input returns a new empty list rather than null.
        if (input == null || input.isEmpty()) {
            return result;
        }

        for (final Object bean : input) {
            final SecondhandTypesListModel model = transform(bean);
            if (model != null) {
                result.add(model);
            }
        }

        return result;
    }

}
