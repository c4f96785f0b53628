/*
 * Loads a single info entry and maps it. The id comes from the constructor or setId; slug, type,
 * ui and translate type must be set through setters before execution. buildObservable looks the
 * entry up by numeric id when type is 0 and by slug otherwise, each time passing the fixed "AND"
 * argument, ui and translate type.
 */
package com.peldezo.domain.usecase.info;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetInfoUseCase extends UseCase {
	private InfoRepository mInfoRepository;
	private Mapper mMapper;
	private int mId;
	private String slug;
	/**
	 * Defaults to 0, so the id lookup is used unless setType is called.
	 */
	private int mType;
	private String mUi;
	private int mTranslateType;

	public GetInfoUseCase(Scheduler scheduler,
	                      InfoRepository infoRepository,
	                      Mapper mapper,
	                      int id) {
		super(scheduler);
		this.mInfoRepository = infoRepository;
		this.mMapper = mapper;
		this.mId = id;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public int getType() {
		return mType;
	}

	public void setType(int type) {
		this.mType = type;
	}

	public void setId(int id) {
		this.mId = id;
	}

	public int getId() {
		return mId;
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
		// Any nonzero type, such as 1, switches to the slug lookup, so setSlug must be called
		// first.
		if (mType == 0) {
			return mInfoRepository.info(mId, "AND", mUi, mTranslateType)
					.map(bean -> mMapper.transform(bean));
		} else {
			return mInfoRepository.info(slug, "AND", mUi, mTranslateType)
					.map(bean -> mMapper.transform(bean));
		}
	}
}
