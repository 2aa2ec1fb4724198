/*
 * Holds the LiveData a station comment screen observes and runs two Bmob queries on station
 * comments, each limited to comments within 0.030 km, that is 30 metres, of a station position.
 * Query results go to mapper and subscriber classes constructed with this view model.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobGeoPoint;

import com.lannovia.oil.bean.ResultBean;
import com.lannovia.oil.bean.StationComment;

import java.util.List;

public class StationCommentViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading;

    public MutableLiveData<List<StationComment>> comments;

    public MutableLiveData<ResultBean> result;

    /**
     * All three LiveData objects are created here, so the getters never return null.
     */
    public StationCommentViewModel() {
        this.loading = new MutableLiveData<>();
        this.result = new MutableLiveData<>();
        this.comments = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResult() {
        return result;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<StationComment>> getComments() {
        return comments;
    }

    public void loadCommentsByAuthor(String user, String content, BmobGeoPoint stationPos) {
        BmobQuery<StationComment> query = new BmobQuery<StationComment>();
        query.addWhereEqualTo("author", user);
        query.addWhereWithinKilometers("stationPos", stationPos, 0.030d);
        // The author's nearby comments pass through two mappers in order, the second also given
        // the user, content and position, before the result subscriber receives the outcome.
        query.findObjectsObservable(StationComment.class).map(new AuthorCommentsMapper(this)).map(new CommentSaveMapper(this, user, content, stationPos)).subscribe(new CommentResultSubscriber(this));
    }

    public void loadNearbyComments(BmobGeoPoint stationPos) {
        BmobQuery<StationComment> query = new BmobQuery<StationComment>();
        query.addWhereEqualTo("status", 1);
        query.addWhereWithinKilometers("stationPos", stationPos, 0.030d);
        // At most 50 comments with status 1 are fetched.
        query.setLimit(50);
        query.findObjectsObservable(StationComment.class).subscribe(new NearbyCommentsSubscriber(this));
    }
}
