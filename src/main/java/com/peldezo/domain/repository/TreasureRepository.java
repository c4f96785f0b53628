/*
 * Declares treasure listing, detail, topic, label, publishing, editing, deletion and like calls,
 * each returning an RxJava Observable. Every list call has a From variant taking an int. The
 * Selected lists also have Login versions. The nested PostTreasureBean is a Gson-annotated payload
 * holding a description, a title, a label id, topic and brand id strings, and an image width and
 * height.
 */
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

public interface TreasureRepository {
    Observable<TreasureRequest> treasures();

    Observable<TreasureRequest> treasuresFrom(int from);

    Observable<TreasureRequest> treasuresSelected();

    Observable<TreasureRequest> treasuresSelectedFrom(int from);


    Observable<ArrayList<TopicBean>> topics();


    Observable<TreasureRequest> treasuresSelectedLogin();

    Observable<TreasureRequest> treasuresSelectedFromLogin(int from);

    /**
     * A single treasure lookup needs a country code and the m and ui strings as well as the id.
     */
    Observable<TreasureBean> treasure(int treasureId, int countryCode, String m, String ui);

    Observable<LableRequest> lables();

    Observable<TopicBean> topic(int topicId);

    Observable<TopicBean> topicFrom(int topicId, int from);

    /**
     * The order differs from editTreasure, where treasureImgs come before treasureName.
     */
    Observable<JingYanInfoBean> postTreasure(String treasureName, String description, List<String> treasureImgs,List<String> topics, long labelId, int levelTwoId,
                                             String countryName);

    /**
     * topics and labelId swap places here too compared with postTreasure, so positional calls must
     * be checked against each signature.
     */
    Observable<JingYanInfoBean> editTreasure(int treasureId,List<String> treasureImgs, String treasureName,String description,long labelId,List<String> topics, int levelTwoId,String countryName);
    Observable<DeleteMsgBean> delete(int treasureId);
    Observable<UserTreasureRequest> userTreasures(String uid);
    Observable<UserTreasureRequest> userTreasuresFrom(String uid,int from);

    /**
     * As a class nested in an interface, it is implicitly public and static. Its fields are
     * package-private, so only Gson reflection or same-package code reads them.
     */
    class PostTreasureBean {
        @SerializedName("description")
        String description;
        @SerializedName("title")
        String title;
        @SerializedName("labelId")
        long labelId;
        /**
         * topicIds and brandIds are single Strings, so lists of ids must be joined into one value
         * before construction.
         */
        @SerializedName("topicIds")
        String topicIds;
        @SerializedName("brandIds")
        String brandIds;
        @SerializedName("width")
        int width;

        @SerializedName("height")
        int height;

        /**
         * Takes description before title. The JSON keys come from the annotations, not from this
         * order. Every argument is stored unchanged.
         */
        public PostTreasureBean(String description, String title, long labelId,String topicIds, String brandIds,
                                int width, int height) {
            this.description = description;
            this.title = title;
            this.labelId = labelId;
            this.topicIds=topicIds;
            this.brandIds = brandIds;
            this.width = width;
            this.height = height;
        }
    }

    Observable<LikeBean> like(int id);
}
