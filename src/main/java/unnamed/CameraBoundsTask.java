/*
 * Runnable that fits the overlay's map camera to the points collected in the builder, with 50
 * pixels of padding.
 */
package unnamed;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraBoundsTask implements Runnable
{
	public CameraBoundsTask(RouteOverlay overlay, LatLngBounds.Builder builder)
	{
		this.overlay = overlay;
		boundsBuilder = builder;
	}

	@Override
	public final void run()
	{
		try
		{
			overlay.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));
		}
		catch (Throwable throwable)
		{
			// Any failure while building the bounds or moving the camera is swallowed, and the
			// camera stays where it was.
			return;
		}
	}

	public final RouteOverlay overlay;
	public final LatLngBounds.Builder boundsBuilder;
}
