package com.peldezo.domain.repository;

import com.google.gson.annotations.SerializedName;
import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.bean.LableRequest;
import com.peldezo.domain.bean.TopicBean;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.bean.TreasureRequest;
import com.peldezo.domain.bean.UserTreasureRequest;
import com.peldezo.domain.bean.LikeBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Treasure feed and posting. The Selected feeds have logged-in variants, and topics page by tagId
 * and from.
 */
public interface TreasureRepository {
    Observable<TreasureRequest> treasures();

    Observable<TreasureRequest> treasuresFrom(int from);

    Observable<TreasureRequest> treasuresSelected();

    Observable<TreasureRequest> treasuresSelectedFrom(int from);


    Observable<ArrayList<TopicBean>> topics();


    Observable<TreasureRequest> treasuresSelectedLogin();

    Observable<TreasureRequest> treasuresSelectedFromLogin(int from);

    Observable<TreasureBean> treasure(int treasureId, int productId, String sortType, String sorting);

    Observable<LableRequest> lables();

    Observable<TopicBean> topic(int tagId);

    Observable<TopicBean> topicFrom(int tagId, int from);

    /**
     * Takes collectionIds and a single long labelIds but no height. The order differs from
     * editTreasure, where filenames come before description.
     */
    Observable<JingYanInfoBean> postTreasure(String description, String title, List<String> filenames,List<String> collectionIds, long labelIds, int width,
                                             String brandIds);

    Observable<JingYanInfoBean> editTreasure(int treasureId,List<String> filenames, String description,String title,long label,List<String> topicIds, int width,String brandIds);
    Observable<DeleteMsgBean> delete(int treasureId);
    Observable<UserTreasureRequest> userTreasures(String uid);
    Observable<UserTreasureRequest> userTreasuresFrom(String uid,int from);

    /**
     * JSON request body; each field is sent under its SerializedName key, not its Java name.
     */
    class PostTreasureBean {
        @SerializedName("description")
        String description;
        @SerializedName("title")
        String title;
        @SerializedName("labelId")
        long labelId;
        @SerializedName("topicIds")
        String topicIds;
        @SerializedName("brandIds")
        String brandIds;
        @SerializedName("width")
        int width;

        @SerializedName("height")
        int height;

        /**
         * The parameter named collectionid is stored as brandIds and sent as brandIds. labelIds
         * becomes the single labelId.
         */
        public PostTreasureBean(String description, String title, long labelIds,String topicIds, String collectionid,
                                int width, int heigth) {
            this.description = description;
            this.title = title;
            this.labelId = labelIds;
            this.topicIds=topicIds;
            this.brandIds = collectionid;
            this.width = width;
            // The height argument is spelled heigth here and sent under the key height.
            this.height = heigth;
        }
    }

    Observable<LikeBean> like(int id);
}
