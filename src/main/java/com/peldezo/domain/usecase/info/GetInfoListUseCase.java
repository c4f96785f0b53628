/*
 * Loads a page of info items. buildObservable chooses infos() or infosFrom(id) from the pagination
 * fromId, maps the response's data list with the injected Mapper and wraps the result in a
 * DataListBean.
 */
package com.peldezo.domain.usecase.info;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetInfoListUseCase extends PaginationUseCase {
	/**
	 * Package-private so GetInfoAllListUseCase, in the same package, can use the same repository
	 * and mapper.
	 */
	InfoRepository mInfoRepository;
	Mapper mMapper;

	public GetInfoListUseCase(Scheduler subscribeScheduler, InfoRepository mInfoRepository, Mapper mMapper) {
		super(subscribeScheduler);
		this.mInfoRepository = mInfoRepository;
		this.mMapper = mMapper;
	}

	@Override
	protected Observable buildObservable() {
		// -1 means no starting id is set. Otherwise, for example, a fromId of 57 calls
		// infosFrom(57).
		if (getFromId() == -1) {
			return mInfoRepository.infos()
					.map(response -> new DataListBean<>(mMapper.transform(response.getData())));
		} else {
			return mInfoRepository.infosFrom(getFromId())
					.map(response -> new DataListBean<>(mMapper.transform(response.getData())));
		}
	}
}
