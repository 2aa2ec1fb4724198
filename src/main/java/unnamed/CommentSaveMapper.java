/*
 * Maps a may-post flag in an Rx chain either to an immediate refusal or to an asynchronous Bmob
 * save of a new StationComment. The save's callback builds its own CommentResultSubscriber, so the
 * outcome reaches the view model outside the Rx stream. The fields carry the author, text and
 * station point fixed when the mapper is built.
 */
package unnamed;

import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.lannovia.oil.bean.ResultBean;
import com.lannovia.oil.bean.StationComment;

import rx.functions.Func1;

/**
 * Saves the new comment (status 1, at the station's point) when the author may post; the save's
 * outcome reaches the view model's result. A refusal is returned at once; null means "saving".
 */
public class CommentSaveMapper implements Func1<Boolean, ResultBean> {
    public final StationCommentViewModel viewModel;
    public final String user;
    public final String content;
    public final BmobGeoPoint point;

    public CommentSaveMapper(StationCommentViewModel viewModel, String user, String content, BmobGeoPoint point) {
        this.viewModel = viewModel;
        this.user = user;
        this.content = content;
        this.point = point;
    }

    @Override
    public ResultBean call(Boolean mayPost) {
        // A false flag saves nothing.
        if (!mayPost) {
            return new ResultBean(false, "您已评论过该油站");
        }
        StationComment comment = new StationComment();
        comment.setAuthor(user);
        comment.setContent(content);
        comment.setStationPos(point);
        comment.setStatus(1);
        // save runs asynchronously and call returns before done fires.
        comment.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                // A null exception means the save succeeded; otherwise the exception's message
                // becomes the failure text.
                new CommentResultSubscriber(viewModel).onNext(e == null ? new ResultBean(true, "评论成功") : new ResultBean(false, e.getMessage()));
            }
        });
        return null;
    }
}
