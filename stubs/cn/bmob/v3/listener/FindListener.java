// Stand-in for the Bmob backend SDK's query callback (called on the main looper; its type argument names the table).
package cn.bmob.v3.listener;

import java.util.List;

import cn.bmob.v3.exception.BmobException;

public abstract class FindListener<T> {
    public abstract void done(List<T> list, BmobException e);
}
