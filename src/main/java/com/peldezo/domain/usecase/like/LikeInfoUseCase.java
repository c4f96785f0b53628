/*
 * Sends an info like request, then syncs local storage with the reply. A true status saves the
 * info id locally, a false one deletes it, and subscribers receive the local operation's result.
 */
package com.peldezo.domain.usecase.like;

import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class LikeInfoUseCase extends UseCase {
	private LikeRepository mLikeRepository;
	private int mId;

	public LikeInfoUseCase(Scheduler scheduler,
	                       LikeRepository likeRepository,
	                       int id) {
		super(scheduler);
		this.mLikeRepository = likeRepository;
		this.mId = id;
	}

	@Override
	protected Observable buildObservable() {
		return mLikeRepository.likeInfo(mId)
				.flatMap(response -> {
					// flatMap chains the local write after the server response, so a failed
					// request leaves local data unchanged.
					if (response.getStatus()) {
						return mLikeRepository.saveLikeInfoLocal(mId);
					} else {
						return mLikeRepository.deleteLikeInfoLocal(mId);
					}
				});
	}
}
