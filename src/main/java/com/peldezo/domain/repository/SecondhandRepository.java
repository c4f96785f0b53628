/*
 * Declares secondhand listing, detail, type lookup, publishing and management calls, each
 * returning an RxJava Observable. Every list call has a From variant taking an int. The Selected
 * lists also have Login versions. Publishing, going online and editing all share the same
 * eleven-field listing payload. The online and edit calls add the item id in front of that
 * payload. A user's own listings are looked up by a String uid.
 */
package com.peldezo.domain.repository;

import com.peldezo.domain.bean.DeleteMsgBean;
import com.peldezo.domain.bean.PublicSecondhandBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.bean.SecondhandGetTypeBean;
import com.peldezo.domain.bean.SecondhandRequest;
import com.peldezo.domain.bean.UserSecondhandRequest;

import java.util.List;

import rx.Observable;

public interface SecondhandRepository {
    Observable<SecondhandRequest> secondhands();

    Observable<SecondhandRequest> secondhandsFrom(int from);

    Observable<SecondhandRequest> secondhandsSelected();

    Observable<SecondhandRequest> secondhandsSelectedFrom(int from);

    Observable<SecondhandRequest> secondhandsSelectedLogin();

    Observable<SecondhandRequest> secondhandsSelectedFromLogin(int from);

    Observable<SecondhandBean> secondhand(int secondhandId);

    Observable<SecondhandGetTypeBean> getTypeList();


    /**
     * Long positional signature of mostly Strings and ints, easy to swap by mistake; price is a
     * String.
     */
    Observable<PublicSecondhandBean> postSecondhand(List<String> files, String description,int handDeliver,int needMal,int country,String city,String price,String phone,String wechat,String email,String labels);
    /**
     * Takes the same eleven arguments in the same order as postSecondhand, after a leading id, so
     * any change to the listing fields must be made in all three signatures.
     */
    Observable<PublicSecondhandBean>  onlineSecondhand(int id, List<String> files, String description,int handDeliver,int needMal,int country,String city,String price,String phone,String wechat,String email,String labels);
    /**
     * down and delete both take only the id and return the same DeleteMsgBean type.
     */
    Observable<DeleteMsgBean>  down(int id);
    Observable<PublicSecondhandBean>  editSecondhand(int id, List<String> files, String description,int handDeliver,int needMal,int country,String city,String price,String phone,String wechat,String email,String labels);
    Observable<DeleteMsgBean>  delete(int id);
    /**
     * The user id here is a String, unlike the int item ids used by every other method in this
     * interface.
     */
    Observable<UserSecondhandRequest> userSecondhands(String uid);

    Observable<UserSecondhandRequest> userSecondhandsFrom(String uid,int from);
}
