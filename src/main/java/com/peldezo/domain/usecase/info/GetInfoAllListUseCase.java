/*
 * Loads one page of the full info list through the "all" repository queries. It reuses the
 * repository and mapper fields inherited from GetInfoListUseCase, and wraps the mapped data list
 * in a DataListBean.
 */
package com.peldezo.domain.usecase.info;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.InfoRepository;

import rx.Observable;
import rx.Scheduler;

public class GetInfoAllListUseCase extends GetInfoListUseCase {

	public GetInfoAllListUseCase(Scheduler subscribeScheduler, InfoRepository repository, Mapper mapper) {
		super(subscribeScheduler, repository, mapper);
	}

	@Override
	protected Observable buildObservable() {
		// -1 means no starting id, so infosAll() is used. Any other value, for example 42, calls
		// infosAllFrom(42).
		if (getFromId() == -1) {
			return mInfoRepository.infosAll()
					.map(response -> new DataListBean<>(mMapper.transform(response.getData())));
		} else {
			return mInfoRepository.infosAllFrom(getFromId())
					.map(response -> new DataListBean<>(mMapper.transform(response.getData())));
		}
	}
}
