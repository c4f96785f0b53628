/*
 * Sends a view request for the info whose id is given at construction, and emits the repository's
 * result unmapped.
 */
package com.peldezo.domain.usecase.info;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class ViewInfoUseCase extends UseCase {
	private InfoRepository mInfoRepository;
	private int mId;

	public ViewInfoUseCase(Scheduler scheduler,
	                      InfoRepository infoRepository,
	                      int id) {
		super(scheduler);
		this.mInfoRepository = infoRepository;
		this.mId = id;
	}

	@Override
	protected Observable buildObservable() {
		return mInfoRepository.view(mId);

	}
}
