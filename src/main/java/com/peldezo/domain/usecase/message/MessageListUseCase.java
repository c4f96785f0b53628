/*
 * Loads the message list only when a token is stored in preferences under "token", wrapping the
 * mapped repository beans in a DataListBean. With no token the stream completes without emitting.
 * It inherits the paging fields of PaginationUseCase but never passes them to the repository.
 */
package com.peldezo.domain.usecase.message;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class MessageListUseCase extends PaginationUseCase {

    private MessageRepository mRepository;
    private Mapper mMapper;
    private ISharedPreferences mPreferences;

    public MessageListUseCase(Scheduler scheduler, MessageRepository repository,
                              ISharedPreferences preferences, Mapper mapper) {
        super(scheduler);
        mRepository = repository;
        mMapper = mapper;
        mPreferences = preferences;
    }

    @Override
    protected Observable buildObservable() {
        // The token is checked when buildObservable runs, not at subscription, so the branch is
        // fixed once the observable is built.
        if (null != mPreferences.getString("token", null)) {
            return mRepository.getMessages()
                    .map(beans -> new DataListBean<>(mMapper.transform(beans)));
        } else {
            // Observable.empty sends onCompleted at once, with no items and no error.
            return Observable.empty();
        }
    }
}
