/*
 * Converts domain SynopsisBean objects into SynopsisModel objects by copying the code and data
 * fields. The collection form applies the single form to each element and gathers the non-null
 * results into a new list.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SynopsisBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class SynopsisModelMapper implements Mapper<SynopsisModel>
{
    @Inject
    public SynopsisModelMapper() {
    }

    @Override
    public SynopsisModel transform(Object bean)
    {
        SynopsisModel synopsisModel = null;
        if (bean == null) {
            return null;
        }
        // Only SynopsisBean inputs produce a model; any other type returns null, like a null
        // input.
        if (bean instanceof SynopsisBean) {
            SynopsisBean synopsisBean = (SynopsisBean)bean;
            synopsisModel = new SynopsisModel();

            synopsisModel.setCode(synopsisBean.getCode());
            synopsisModel.setData(synopsisBean.getData());
        }

        return synopsisModel;
    }

    @Override
    public ArrayList<SynopsisModel> transform(Collection beans)
    {
        ArrayList<SynopsisModel> synopsisModels = new ArrayList<>();
        SynopsisModel synopsisModel;
        // Null or empty input skips the loop and returns an empty list.
        if ((beans != null) && (!beans.isEmpty()))
        {
            Iterator localIterator = beans.iterator();
            while (localIterator.hasNext())
            {
                Object synopsisBean = localIterator.next();
                synopsisModel = transform(synopsisBean);
                // Null results are left out. For example, a two-item input where one item is null
                // gives a single-item list.
                if (synopsisModel != null) {
                    synopsisModels.add(synopsisModel);
                }
            }
        }
        return synopsisModels;
    }
}
