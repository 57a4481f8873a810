/*
 * Reads contacts from the local database as Observables: one for the full list and one for a
 * single contact matched by cube id. Each wraps its DAO query in an OnSubscribeRoom whose get()
 * runs only on subscription. getObservable moves that subscription to the io scheduler, so the
 * query runs off the caller's thread.
 */
package cube.ware.service.call.data.repository;

import com.common.rx.OnSubscribeRoom;
import com.common.rx.RxSchedulers;
import com.midetro.conference.database.bean.ContactDB;
import com.midetro.lib_common.app.BaseApp;

import java.util.List;

import rx.Observable;

public class ContactRepository {

    private static ContactRepository instance = new ContactRepository();

    private ContactRepository() {

    }

    public static ContactRepository getInstance() {
        return instance;
    }

    public Observable<List<ContactDB>> getAllContacts() {
        return getObservable(new OnSubscribeRoom<List<ContactDB>>() {
            @Override
            protected List<ContactDB> get() {
                return BaseApp.instance
                        .getLibInsContainer()
                        .getDatabase()
                        .contactDao()
                        .getAllContact();
            }
        });
    }

    /**
     * cubeId is final so the anonymous get() can read it later, when the query actually runs.
     */
    public Observable<ContactDB> getContactByCubeId(final String cubeId) {
        return getObservable(new OnSubscribeRoom<ContactDB>() {
            @Override
            protected ContactDB get() {
                return BaseApp.instance
                        .getLibInsContainer()
                        .getDatabase().contactDao()
                        .getContactByCubeId(cubeId);
            }
        });
    }

    /**
     * Only the subscribe side is set here; callers must switch to the main thread themselves
     * before touching views, as the presenter does with io_main.
     */
    private <T> Observable<T> getObservable(OnSubscribeRoom<T> room) {
        return Observable.create(room)
                .subscribeOn(RxSchedulers.io());
    }

}
