/*
 * Sends a treasure like request, then syncs local storage with the reply. A true status saves the
 * treasure id locally, a false one deletes it, and subscribers receive the local operation's
 * result.
 */
package com.peldezo.domain.usecase.like;

import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class LikeTreasureUseCase extends UseCase {
	private LikeRepository mLikeRepository;
	private int mId;

	public LikeTreasureUseCase(Scheduler scheduler,
	                           LikeRepository likeRepository,
	                           int id) {
		super(scheduler);
		this.mLikeRepository = likeRepository;
		this.mId = id;
	}

	@Override
	protected Observable buildObservable() {
		return mLikeRepository.likeTreasure(mId)
				.flatMap(response -> {
					// flatMap chains the local write after the server response, so a failed
					// request never reaches local storage.
					if (response.getStatus()) {
						return mLikeRepository.saveLikeTreasureLocal(mId);
					} else {
						return mLikeRepository.deleteLikeTreasureLocal(mId);
					}
				});
	}
}
