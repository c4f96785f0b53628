/*
 * Binds each domain repository interface to its data-layer class, so code that asks for
 * UserRepository, ArticleRepository and the others receives the matching DataRepository instance.
 * Each of the eleven @Provides methods only returns its argument upcast. None carries a scope, so
 * the lifetime of each instance follows however the implementation class itself is bound.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.ArticleDataRepository;
import com.peldezo.data.repository.CommentDataRepository;
import com.peldezo.data.repository.FavoDataRepository;
import com.peldezo.data.repository.InfoDataRepository;
import com.peldezo.data.repository.LikeDataRepository;
import com.peldezo.data.repository.MessageDataRepository;
import com.peldezo.data.repository.SearchDataRepository;
import com.peldezo.data.repository.SecondhandDataRepository;
import com.peldezo.data.repository.SystemMessageDataRepository;
import com.peldezo.data.repository.TreasureDataRepository;
import com.peldezo.data.repository.UserDataRepository;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.repository.UserRepository;

import dagger.Provides;

@dagger.Module
public class RepositoryModule {

    @Provides
    public UserRepository provideUserDataRepository(UserDataRepository userDataRepository) {
        // A plain upcast: the object, and whether it is shared, come from the binding of
        // UserDataRepository.
        return userDataRepository;
    }

    @Provides
    public ArticleRepository provideArticleDataRepository(ArticleDataRepository articleDataRepository) {
        // Dagger calls this method for ArticleRepository; it returns the same
        // ArticleDataRepository it is given.
        return articleDataRepository;
    }

    @Provides
    public CommentRepository provideCommentRepository(CommentDataRepository commentDataRepository) {
        return commentDataRepository;
    }

    @Provides
    public FavoRepository provideFavoRepository(FavoDataRepository favoDataRepository) {
        return favoDataRepository;
    }

    @Provides
    public InfoRepository provideInfoRepository(InfoDataRepository infoDataRepository) {
        return infoDataRepository;
    }

    @Provides
    public LikeRepository provideLikeRepository(LikeDataRepository likeDataRepository) {
        return likeDataRepository;
    }

    @Provides
    public MessageRepository provideMessageRepository(MessageDataRepository messageDataRepository) {
        // Like the other methods here, it adds no wrapper, so callers share state with the
        // DataRepository object itself.
        return messageDataRepository;
    }

    @Provides
    public SearchRepository provideSearchRepository(SearchDataRepository searchDataRepository) {
        return searchDataRepository;
    }

    @Provides
    public SecondhandRepository provideSecondhandRepository(SecondhandDataRepository secondhandDataRepository) {
        return secondhandDataRepository;
    }

    @Provides
    public SystemMessageRepository provideSystemMessageRepository(SystemMessageDataRepository systemMessageDataRepository) {
        return systemMessageDataRepository;
    }

    @Provides
    public TreasureRepository provideTreasureRepository(TreasureDataRepository treasureDataRepository) {
        // The last @Provides method; any new interface needs its own method like these, or
        // injecting it fails to resolve.
        return treasureDataRepository;
    }

    /**
     * Older name of the ArticleRepository binding, kept for its generated factory; not a @Provides
     * method, since provideArticleDataRepository already binds ArticleRepository.
     */
    public ArticleRepository provideJobOfferDataRepository(ArticleDataRepository articleDataRepository) {
        // Gives the same result as provideArticleDataRepository, but it runs only when code calls
        // it directly.
        return articleDataRepository;
    }
}
