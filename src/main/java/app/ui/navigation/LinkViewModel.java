package app.ui.navigation;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.h0_2;

import app.data.link.LinkDao;
import app.data.link.LinkExistsQuery;
import app.data.link.LinkRepository;
import app.data.room.LifecycleOwnerHolder;
import app.data.room.RoomDatabaseHolder;
import app.data.room.RoomSqlStatement;

import app.util.Checks;

import com.video.downloader.quicksave.saver.model.database.LinkDatabase;

/**
 * Answers whether a URL is already stored in the links table.
 */
public final class LinkViewModel extends AndroidViewModel {
    public final h0_2 existsResult = new h0_2();

    public final LinkRepository repository;


    /**
     * Returns observable data that is re-queried whenever the links table changes. A null url is
     * rejected with the parameter name "url".
     */
    public final LifecycleOwnerHolder isLinkSaved(String linkUrl) {
        Checks.checkNotNullParameter(linkUrl, "url");
        LinkRepository linkRepository = this.repository;
        // getClass() throws if repository is null, which stops the query from being built against
        // a missing dao.
        linkRepository.getClass();

        LinkDao linkDao = linkRepository.dao;
        linkDao.getClass();
        // The argument count of 1 matches the single placeholder, and the query binds it at index
        // 1.
        RoomSqlStatement statement = RoomSqlStatement.acquire(1, "SELECT EXISTS(SELECT 1 FROM links WHERE url = ? LIMIT 1)");
        statement.bindString(1, linkUrl);
        return ((RoomDatabaseHolder) linkDao.database).tracker.createLiveData(new String[]{"links"}, new LinkExistsQuery(linkDao, statement, 1));
    }


    public LinkViewModel(Application application) {
        super(application);
        Checks.checkNotNullParameter(application, "application");
        // The repository wraps the dao from the database named "link-database".
        LinkRepository repository = new LinkRepository(
                ((LinkDatabase) com.bumptech.glide.c_2.g(application, LinkDatabase.class, "link-database").b()).linkDao()
        );
        this.repository = repository;
    }


}
