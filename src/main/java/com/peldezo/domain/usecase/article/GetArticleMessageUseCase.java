/*
 * Uploads the file list given to setFiles through the repository's UploadPicture and returns the
 * repository's observable unchanged, with no mapping.
 */
package com.peldezo.domain.usecase.article;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class GetArticleMessageUseCase extends UseCase
{
    private ArticleRepository mRepository;
    List<String> mFiles;
    public GetArticleMessageUseCase(Scheduler scheduler,ArticleRepository repository)
    {
        super(scheduler);
        this.mRepository = repository;
    }

    /**
     * Call this before the observable is built, or the repository receives null.
     */
    public void setFiles(List<String> files)
    {
        mFiles = files;
    }

    @Override
    protected Observable buildObservable()
    {
        return mRepository.UploadPicture(this.mFiles);
    }
}
