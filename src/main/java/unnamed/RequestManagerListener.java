/*
 * Callback interface notified as Glide requests are added and removed.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.Request;

public interface RequestManagerListener {
  void addRequest(@NonNull Request request);
  void removeRequest(@NonNull Request request);
}
