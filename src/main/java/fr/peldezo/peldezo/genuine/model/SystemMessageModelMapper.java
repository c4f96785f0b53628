/*
 * Converts domain SystemMessageBean objects into SystemMessageModel objects. The single form
 * copies identity, text, status and time fields, then a set of per-country flags plus an
 * all-recipients flag. The collection form loops over the input, calls the single form for each
 * element and keeps the non-null results in a new list.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SystemMessageBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class SystemMessageModelMapper implements Mapper<SystemMessageModel> {

    @Inject
    public SystemMessageModelMapper() {
    }

    @Override
    public SystemMessageModel transform(Object bean)
    {
        SystemMessageModel systemMessageModel = null;
        if (bean == null) {
            return null;
        }
        // Inputs that are not SystemMessageBean produce null, matching the null-input case.
        if (bean instanceof SystemMessageBean) {
            SystemMessageBean systemMessage = (SystemMessageBean)bean;
            systemMessageModel = new SystemMessageModel();

            systemMessageModel.setId(systemMessage.getId());
            systemMessageModel.setIntro(systemMessage.getIntro());
            systemMessageModel.setTitle(systemMessage.getTitle());
            systemMessageModel.setContent(systemMessage.getContent());
            systemMessageModel.setType(systemMessage.getType());
            // Status, read status and deletion flag are copied separately and unchanged. Nothing
            // in this mapper combines them.
            systemMessageModel.setStatus(systemMessage.getStatus());
            systemMessageModel.setReadStatus(systemMessage.getReadStatus());
            systemMessageModel.setIsDeleted(systemMessage.getIsDeleted());
            systemMessageModel.setImageUrl(systemMessage.getImageUrl());
            // Creation and publication times are passed through as-is, with no parsing or
            // conversion here.
            systemMessageModel.setCreateTime(systemMessage.getCreateTime());
            systemMessageModel.setPublishTime(systemMessage.getPublishTime());
            systemMessageModel.setIsFrance(systemMessage.getIsFrance());
            systemMessageModel.setIsGerman(systemMessage.getIsGerman());
            systemMessageModel.setIsSpain(systemMessage.getIsSpain());
            systemMessageModel.setIsItaly(systemMessage.getIsItaly());
            systemMessageModel.setIsNetherlands(systemMessage.getIsNetherlands());
            // The setter is named setUnitedKingdom while the bean's getter is getIsUnitedKingdom.
            // A rename on either side must be followed here by hand, since the names do not match
            // the pattern of the other country fields.
            systemMessageModel.setUnitedKingdom(systemMessage.getIsUnitedKingdom());
            systemMessageModel.setIsToAll(systemMessage.getIsToAll());
        }

        return systemMessageModel;
    }

    @Override
    public ArrayList<SystemMessageModel> transform(Collection beans)
    {
        ArrayList<SystemMessageModel> systemMessageModels = new ArrayList<>();
        SystemMessageModel systemMessageModel;
        // Null or empty input gives an empty list, never null.
        if ((beans != null) && (!beans.isEmpty()))
        {
            Iterator localIterator = beans.iterator();
            while (localIterator.hasNext())
            {
                Object systemMessageBean = localIterator.next();
                systemMessageModel = transform(systemMessageBean);
                // Elements that mapped to null are skipped, so null or foreign-typed entries do
                // not reach the output.
                if (systemMessageModel != null) {
                    systemMessageModels.add(systemMessageModel);
                }
            }
        }
        return systemMessageModels;
    }
}
