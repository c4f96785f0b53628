package com.peldezo.domain.usecase.user;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.UseCase;

import java.io.File;

import rx.Observable;
import rx.Scheduler;

/**
 * Uploads a new profile picture file through the user repository, stores the returned user as JSON
 * under "user", and emits the mapped user. setFile must run before the stream is built.
 */
public class EditPictureUseCase extends UseCase {

    private ISharedPreferences mPreferences;
    private File mFile;
    private UserRepository mUserRepository;
    private Gson mGson;
    private Mapper mMapper;

    public EditPictureUseCase(Scheduler executionThreadScheduler, UserRepository repository,
                              ISharedPreferences preferences, Gson gson, Mapper mapper) {
        super(executionThreadScheduler);
        mUserRepository = repository;
        mPreferences = preferences;
        mGson = gson;
        mMapper = mapper;

    }

    @Override
    protected Observable buildObservable() {
        // The preference write happens only when the upload emits a result, so a failed upload
        // leaves the cached user untouched. The stored JSON is taken from the bean before mapping.
        return mUserRepository.editProfilePicture(mFile)
                .doOnNext(bean -> mPreferences.putString("user", mGson.toJson(bean)))
                .map(bean -> mMapper.transform(bean));
    }

    public void setFile(File file) {
        mFile = file;
    }
}
