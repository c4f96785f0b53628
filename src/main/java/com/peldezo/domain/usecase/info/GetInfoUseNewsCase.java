/*
 * Loads a single info or product entry and maps it, with every parameter supplied through setters
 * before execution. The type picks one of four repository calls: 0 and 1 look up by id, while 2
 * and any other value look up by slug. The info calls also pass the translate type; the product
 * calls pass only ui.
 */
package com.peldezo.domain.usecase.info;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetInfoUseNewsCase extends UseCase {
	private InfoRepository mInfoRepository;
	private Mapper mMapper;
	private int mId;
	private String mSlug;
	/**
	 * Defaults to 0, so an unset type runs the infoNew id lookup.
	 */
	private int mtype;
	private String mUi;
	private int mTranslateType;

	public GetInfoUseNewsCase(Scheduler scheduler,
	                          InfoRepository infoRepository,
	                          Mapper mapper) {
		super(scheduler);
		this.mInfoRepository = infoRepository;
		this.mMapper = mapper;
	}


	public void setId(int id) {
		this.mId = id;
	}

	public void setSlug(String slug) {
		this.mSlug = slug;
	}

	public void setType(int type) {
		this.mtype = type;
	}

	public int getId() {
		return mId;
	}

	public String getSlug() {
		return mSlug;
	}

	public String getUi() {
		return mUi;
	}

	public void setUi(String ui) {
		this.mUi = ui;
	}

	public int getTranslateType() {
		return mTranslateType;
	}

	public void setTranslateType(int translateType) {
		this.mTranslateType = translateType;
	}

	@Override
	protected Observable buildObservable() {
		// Values outside 0 to 2, for example 3 or -1, fall through to the slug-based
		// infoProductNew call.
		if (mtype == 0) {
			return mInfoRepository.infoNew(mId, "AND", mUi, mTranslateType)
					.map(bean -> mMapper.transform(bean));
		} else if (mtype == 1) {
			return mInfoRepository.infoProductNew(mId, "AND", mUi)
					.map(bean -> mMapper.transform(bean));
		} else if (mtype == 2) {
			return mInfoRepository.info(mSlug, "AND", mUi, mTranslateType)
					.map(bean -> mMapper.transform(bean));
		} else {
			return mInfoRepository.infoProductNew(mSlug, "AND", mUi)
					.map(bean -> mMapper.transform(bean));
		}


	}
}
