/*
 * Deletes batches of favourite infos, articles, treasures and secondhand items. Each kind goes
 * through a set-based repository delete and then one local delete per id. Callers fill the id sets
 * through the setters before the Observable is built, and the four chains then run one after
 * another.
 */
package com.peldezo.domain.usecase.favo;

import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.Scheduler;

public class DeleteFavoInfoAndArticleAndTreasureUseCase extends UseCase {

    /**
     * Each set starts empty. For a kind that was never set, Observable.from emits nothing, so that
     * kind runs no local deletes.
     */
    private Set<String> mInfoIds = new HashSet<>();
    private Set<String> mArticleIds = new HashSet<>();
    private Set<String> mTreasureIds = new HashSet<>();
    private Set<String> mSecondhandIds = new HashSet<>();
    private FavoRepository mFavoRepository;

    public DeleteFavoInfoAndArticleAndTreasureUseCase(Scheduler executionScheduler, FavoRepository favoRepository) {
        super(executionScheduler);
        mFavoRepository = favoRepository;
    }

    /**
     * The setters keep the caller's set itself rather than a copy, so later changes the caller
     * makes to it are seen here.
     */
    public void setInfoIds(Set<String> infoIds) {
        mInfoIds = infoIds;
    }

    public void setArticleIds(Set<String> articleIds) {
        mArticleIds = articleIds;
    }

    public void setTreasureIds(Set<String> treasureIds) {
        mTreasureIds = treasureIds;
    }

    public void setSecondhandIds(Set<String> secondhandIds) {
        mSecondhandIds = secondhandIds;
    }

    @Override
    protected Observable buildObservable() {
        // concat subscribes each chain only after the previous one completes, and an error in any
        // chain stops the later ones. Ids must be decimal strings because Integer.valueOf throws
        // NumberFormatException otherwise: "7" works, "x7" fails.
        return Observable.concat(
                mFavoRepository.deleteInfos(mInfoIds)
                        .flatMap(aVoid -> Observable.from(mInfoIds))
                        .flatMap(id -> mFavoRepository.deleteInfoLocal(Integer.valueOf(id))),

                mFavoRepository.deleteArticles(mArticleIds)
                        .flatMap(aVoid -> Observable.from(mArticleIds))
                        .flatMap(id -> mFavoRepository.deleteArticleLocal(Integer.valueOf(id))),

                mFavoRepository.deleteTreasures(mTreasureIds)
                        .flatMap(aVoid -> Observable.from(mTreasureIds))
                        .flatMap(id -> mFavoRepository.deleteTreasureLocal(Integer.valueOf(id))),

                mFavoRepository.deleteSecondhands(mSecondhandIds)
                        .flatMap(aVoid -> Observable.from(mSecondhandIds))
                        .flatMap(id -> mFavoRepository.deleteSecondhandLocal(Integer.valueOf(id)))
        );
    }
}
