/*
 * Gathers a treasure post's title, text, files, topic ids, label and location through setters, and
 * turns them into a single repository call. That call publishes a new post when no id was set and
 * edits the post with that id otherwise. buildObservable reads the fields when the stream is
 * built, so the setters must run first.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class PostTreasureUseCase extends UseCase {
    private static final String TAG = PostTreasureUseCase.class.getSimpleName();

    /**
     * -1 marks an unpublished post. Any other value from setId sends buildObservable down the
     * editTreasure branch.
     */
    int mTreasureId = -1;

    private TreasureRepository mRepository;
    List<String> mFiles;
    String mTitle;
    String mDesc;
    long mlableID;
    /**
     * Both repository calls receive this list. setTopicId fills a separate single-value field that
     * neither call uses.
     */
    List<String> mTopicIds;
    String topicId;
    String brandId;
    int mSecondCountry = -1;
    /**
     * Empty by default, so both repository calls get a non-null city when setCity is skipped.
     */
    String mCity = "";

    public PostTreasureUseCase(Scheduler scheduler, TreasureRepository repository) {
        super(scheduler);
        mRepository = repository;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setLableID(long lableID) {
        mlableID = lableID;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setTopicIds(List<String> topicId) {
        mTopicIds = topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setFiles(List<String> files) {
        mFiles = files;
    }

    public void setId(int id) {
        mTreasureId = id;
    }

    public void setSecondCountry(int secondCountry) {
        mSecondCountry = secondCountry;
    }

    public void setCity(String city) {
        mCity = city;
    }

    @Override
    protected Observable<JingYanInfoBean> buildObservable() {
        if (mTreasureId == -1) {// no id yet: publish as new
            return mRepository.postTreasure(mTitle, mDesc, mFiles, mTopicIds, mlableID, mSecondCountry, mCity);
        } else {
            // editTreasure takes the id first and puts files before title, while postTreasure puts
            // title first. Arguments must follow each signature separately.
            return mRepository.editTreasure(mTreasureId, mFiles, mTitle, mDesc, mlableID, mTopicIds, mSecondCountry, mCity);
        }
    }
}
