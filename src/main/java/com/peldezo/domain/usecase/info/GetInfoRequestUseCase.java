/*
 * Combines an info page and the carousel into one mapped result. buildObservable loads the page
 * chosen by fromId, then flatMap hands each page response to get. get starts the carousel request
 * and packs both lists into an InfoRequestBean for the Mapper, so the carousel is requested only
 * after the page arrives.
 */
package com.peldezo.domain.usecase.info;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoRequestBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class GetInfoRequestUseCase extends PaginationUseCase {
	private InfoRepository mInfoRepository;
	private Mapper mMapper;

	public GetInfoRequestUseCase(Scheduler subscribeScheduler, InfoRepository mInfoRepository, Mapper mMapper) {
		super(subscribeScheduler);
		this.mMapper = mMapper;
		this.mInfoRepository = mInfoRepository;
	}

	@Override
	protected Observable buildObservable() {
		if (getFromId() == -1) {
			return mInfoRepository.infos()
					.flatMap(response -> get(response));
		} else {
			return mInfoRepository.infosFrom(getFromId())
					.flatMap(response -> get(response));
		}

	}

	/**
	 * Creates a fresh InfoRequestBean for each page response. Both lists are copied into new
	 * ArrayLists before the bean is mapped.
	 */
	private Observable get(DataListBean response) {
		InfoRequestBean infoRequestBean = new InfoRequestBean();
		return mInfoRepository.infoCarousels()
				.map(infoCarouselBeans -> {
					infoRequestBean.setInfoCarouselBeans(new ArrayList<>(infoCarouselBeans));
					// The page response is captured from the enclosing call, which puts the page
					// data and the carousel list in the same bean.
					infoRequestBean.setInfoBeans(new ArrayList<>(response.getData()));
					return mMapper.transform(infoRequestBean);
				});
	}


}
