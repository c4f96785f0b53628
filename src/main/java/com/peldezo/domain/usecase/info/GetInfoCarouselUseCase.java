/*
 * Fetches the carousel entries, maps them and emits them inside a DataListBean. It extends
 * PaginationUseCase but never reads fromId, so every execution issues the same query.
 */
package com.peldezo.domain.usecase.info;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetInfoCarouselUseCase extends PaginationUseCase {
	InfoRepository mInfoRepository;
	Mapper mMapper;

	public GetInfoCarouselUseCase(Scheduler subscribeScheduler, InfoRepository mInfoRepository, Mapper mMapper) {
		super(subscribeScheduler);
		this.mInfoRepository = mInfoRepository;
		this.mMapper = mMapper;
	}

	@Override
	protected Observable buildObservable() {
		// Unlike the list use cases, the whole response is passed to the mapper here rather than
		// response.getData().
		return mInfoRepository.infoCarousels()
				.map(response -> new DataListBean<>(mMapper.transform(response)));
	}
}
