/*
 * Reports whether a login token is stored. It emits true when the "token" preference is non-null
 * and non-empty, and false otherwise.
 */
package com.peldezo.domain.usecase.home;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * 链接建立UseCase
 */
public class ConnectionUseCase extends UseCase {

	private ISharedPreferences mPreferences;

	public ConnectionUseCase(Scheduler scheduler, ISharedPreferences preferences) {
		super(scheduler);
		mPreferences = preferences;
	}

	@Override
	protected Observable buildObservable() {
		// defer postpones reading the preference until subscription, so each subscription sees the
		// token stored at that moment rather than at construction.
		return Observable.defer(() -> {
			String access_token = mPreferences.getString("token", null);
			if (access_token != null && !access_token.isEmpty()) {
				return Observable.just(true);
			} else {
				return Observable.just(false);
			}
		});
	}

}
