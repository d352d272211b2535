/*
 * Android view model that answers whether a URL is already stored in the Room "links" table and
 * exposes the stored links. The constructor builds the database and wraps its DAO in a
 * LinkRepository. isLinkSaved runs a bound EXISTS query as LiveData. toggleFavoriteStatus observes
 * that answer on the given activity so FavouriteToggleAction can act on it.
 */
package app.ui.navigation;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import app.data.link.LinkDao;
import app.data.link.LinkExistsQuery;
import app.data.link.LinkRepository;
import app.model.LinkItem;
import app.ui.dialogs.FavouriteToggleAction;
import app.ui.dialogs.ObserverWrapper;

import kotlin.jvm.internal.Intrinsics;

import com.video.downloader.quicksave.saver.model.database.LinkDatabase;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;

import java.util.List;

public final class LinkViewModel extends AndroidViewModel {
    public final MutableLiveData existsResult = new MutableLiveData();

    public final LinkRepository repository;


    public final LiveData<Boolean> isLinkSaved(String linkUrl) {
        Intrinsics.checkNotNullParameter(linkUrl, "url");
        LinkRepository linkRepository = this.repository;
        linkRepository.getClass();

        LinkDao linkDao = linkRepository.dao;
        linkDao.getClass();
        // acquire reserves one bind slot for the single ? placeholder, and bindString fills slot 1
        // with the URL. A link matches only when its url column equals that text exactly.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM links WHERE url = ? LIMIT 1)", 1);
        statement.bindString(1, linkUrl);
        // The LiveData is tied to the links table, so Room re-runs the EXISTS query after any
        // write there. A caller still observing then sees the new answer, for example true once
        // the link has been added.
        return linkDao.database.getInvalidationTracker().createLiveData(new String[]{"links"}, new LinkExistsQuery(linkDao, statement, 1));
    }

    /**
     * Looks the item's url up once and hands the answer to FavouriteToggleAction, which stops
     * observing and then removes or adds the link.
     */
    public final void toggleFavoriteStatus(LinkItem item, DownloadDetails activity) {
        LiveData<Boolean> liveData = isLinkSaved(item.url);
        liveData.observe(activity, new ObserverWrapper(0, new FavouriteToggleAction(liveData, activity, this, item)));
    }

    public final LiveData<List<LinkItem>> getAllLinks() {
        return this.repository.getAllLinks();
    }


    public LinkViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Each new LinkViewModel builds its own Room handle for "link-database" and wraps that
        // DAO. The repository is the only path this class uses to reach stored links.
        LinkRepository repository = new LinkRepository(
                Room.databaseBuilder(application, LinkDatabase.class, "link-database").build().linkDao()
        );
        this.repository = repository;
    }


}
