/*
 * Forwards each call straight to LinkDao without caching or switching threads, so writes run on
 * whatever thread the caller uses.
 */
package app.data.link;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.LinkItem;

/**
 * The favourites store as the view model sees it.
 */
public final class LinkRepository {
    public final LinkDao dao;

    public LinkRepository(LinkDao dao) {
        this.dao = dao;
    }

    public final void insert(LinkItem item) {
        this.dao.insert(item);
    }

    public final void delete(LinkItem item) {
        this.dao.delete(item);
    }

    public final void deleteByUrl(String url) {
        this.dao.deleteByUrl(url);
    }

    /**
     * Returns the DAO's LiveData itself, so observers see Room's updates directly.
     */
    public final LiveData<List<LinkItem>> getAllLinks() {
        return this.dao.getAllLinks();
    }
}
