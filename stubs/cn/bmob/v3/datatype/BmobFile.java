// Stand-in for the Bmob backend SDK's file: the upload copies the file into the app's files dir and gives its file:// url.
package cn.bmob.v3.datatype;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UploadFileListener;

public class BmobFile {

    private final transient File file;
    private String url;

    public BmobFile(File file) {
        this.file = file;
    }

    /**
     * Unlike the Bmob SDK, whose upload runs in the background, this copy blocks the calling
     * thread; only the done callback is posted.
     */
    public void uploadblock(final UploadFileListener listener) {
        BmobException error = null;
        try {
            File dir = new File(Bmob.context != null ? Bmob.context.getFilesDir()
                    : new File(System.getProperty("java.io.tmpdir")), "bmob");
            dir.mkdirs();
            File copy = new File(dir, UUID.randomUUID().toString().substring(0, 8) + "_" + file.getName());
            Files.copy(file.toPath(), copy.toPath());
            url = "file://" + copy.getAbsolutePath();
        } catch (IOException e) {
            error = new BmobException(9016, "upload failed: " + e.getMessage());
        }
        final BmobException e = error;
        Bmob.post(new Runnable() {
            @Override
            public void run() {
                listener.done(e);
            }
        });
    }

    public String getFileUrl() {
        return url;
    }
}
