// Stand-in for the Bmob backend SDK's update callback (called on the main looper).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {
    public abstract void done(BmobException e);
}
