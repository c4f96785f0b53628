/*
 * Sends an article like request, then mirrors the server's answer locally. A true status saves the
 * article id to local likes, a false one deletes it, and the result of that local operation is
 * emitted.
 */
package com.peldezo.domain.usecase.like;

import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class LikeArticleUseCase extends UseCase {
	private LikeRepository mLikeRepository;
	private int mId;

	public LikeArticleUseCase(Scheduler scheduler,
	                       LikeRepository likeRepository,
	                       int id) {
		super(scheduler);
		this.mLikeRepository = likeRepository;
		this.mId = id;
	}

	@Override
	protected Observable buildObservable() {
		return mLikeRepository.likeArticle(mId)
				.flatMap(response -> {
					// The local write runs only after the server replies, so an error from
					// likeArticle leaves local data untouched.
					if (response.getStatus()) {
						return mLikeRepository.saveLikeArticleLocal(mId);
					} else {
						return mLikeRepository.deleteLikeArticleLocal(mId);
					}
				});
	}
}
