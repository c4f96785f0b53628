/*
 * Converts a domain SecondhandRequest into a SecondhandReqModel by passing the request's list
 * through the collection transform of the injected SecondhandModelMapper. The collection overload
 * here maps each element through the single-object transform and keeps only non-null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SecondhandRequest;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Mobile model mapper class to be used to transform {@link SecondhandRequest} (in the domain layer)
 * to {@link SecondhandReqModel} in the
 * presentation layer.
 */
public class SecondhandReqModelMapper implements Mapper<SecondhandReqModel> {

    private final SecondhandModelMapper mSecondhandModelMapper;

    /**
     * Constructor of the class.
     *
     * @param secondhandModelMapper   {@link SecondhandModel}.
     */
    @Inject
    public SecondhandReqModelMapper(SecondhandModelMapper secondhandModelMapper) {
        this.mSecondhandModelMapper = secondhandModelMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SecondhandReqModel transform(Object input) {
        SecondhandReqModel result = null;
        if (input == null) {
            return result;
        }
        if (input instanceof SecondhandRequest) {
            SecondhandRequest request = (SecondhandRequest) input;
            SecondhandReqModel model = new SecondhandReqModel();
            // SecondhandModelMapper's collection transform returns an empty list for null or empty
            // input and skips entries that map to null. The model's list is therefore never null
            // here, even when the request has no items.
            model.setSecondhandBeans(mSecondhandModelMapper.transform(request.getSecondhandBeans()));

            result = model;
        }

        return result;
    }

    @Override
    public ArrayList<SecondhandReqModel> transform(final Collection input) {
        final ArrayList<SecondhandReqModel> result = new ArrayList<>();
        // Null or empty input yields a new empty list, never null.
        if (input == null || input.isEmpty()) {
            return result;
        }

        for (final Object bean : input) {
            final SecondhandReqModel model = transform(bean);
            if (model != null) {
                result.add(model);
            }
        }
        return result;
    }

}
