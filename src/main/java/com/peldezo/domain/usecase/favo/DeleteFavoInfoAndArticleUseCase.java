/*
 * Deletes selected favourite infos, articles and treasures. For each kind it first calls the
 * repository's batch delete with the whole id set, then the matching local delete once per id.
 * concat runs the three chains one after another, so article deletion starts only after info
 * deletion completes. The id sets come from the setters before buildObservable is called; if a
 * setter is not called, that set stays empty.
 */
package com.peldezo.domain.usecase.favo;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.Scheduler;

/**
 * 删除收藏文章，消息
 */

public class DeleteFavoInfoAndArticleUseCase extends UseCase {

    private Set<String> mInfoIds = new HashSet<>();
    private Set<String> mArticleIds = new HashSet<>();
    private Set<String> mTreasureIds = new HashSet<>();
    private FavoRepository mFavoRepository;

    public DeleteFavoInfoAndArticleUseCase(Scheduler postExecutionThread,
                                           FavoRepository repository) {
        super(postExecutionThread);
        mFavoRepository = repository;
    }

    public void setInfoIds(Set<String> infoIds) {
        mInfoIds = infoIds;
    }

    public void setArticleIds(Set<String> articleIds) {
        mArticleIds = articleIds;
    }

    public void setTreasureIds(Set<String> treasureIds) {
        mTreasureIds = treasureIds;
    }

    @Override
    protected Observable buildObservable() {
        // Ids are held as strings but parsed with Integer.valueOf for the local deletes, so a
        // non-numeric id ends the chain with NumberFormatException. Local deletes run once for
        // each item the batch call emits, so a batch call that emits nothing leads to no local
        // deletes.
        Observable infoDeletion = mFavoRepository.deleteInfos(mInfoIds)
                .flatMap(aVoid -> Observable.from(mInfoIds))
                .flatMap(id -> mFavoRepository.deleteInfoLocal(Integer.valueOf(id)));
        Observable articleDeletion = mFavoRepository.deleteArticles(mArticleIds)
                .flatMap(aVoid -> Observable.from(mArticleIds))
                .flatMap(id -> mFavoRepository.deleteArticleLocal(Integer.valueOf(id)));
        Observable treasureDeletions = mFavoRepository.deleteTreasures(mTreasureIds)
                .flatMap(aVoid -> Observable.from(mTreasureIds))
                .flatMap(id -> mFavoRepository.deleteTreasureLocal(Integer.valueOf(id)));
        return Observable.concat(infoDeletion, articleDeletion, treasureDeletions);
    }
}
