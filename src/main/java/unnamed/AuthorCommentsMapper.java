/*
 * Rx mapping step that turns the author's comment list into permission to post: an empty list
 * gives true, and one or more comments give false. The view model passed in is not kept, and a
 * null list fails on isEmpty.
 */
package unnamed;

import com.lannovia.oil.bean.StationComment;

import java.util.List;

import rx.functions.Func1;

/**
 * The author's earlier comments at this station: the author may post only while there are none.
 */
public class AuthorCommentsMapper implements Func1<List<StationComment>, Boolean> {

    public AuthorCommentsMapper(StationCommentViewModel viewModel) {
    }

    @Override
    public Boolean call(List<StationComment> comments) {
        return comments.isEmpty();
    }
}
