/*
 * Makes sure GPS is on before a location screen continues. The constructor builds one
 * high-accuracy settings request. turnGPSOn either answers true at once from LocationManager or
 * hands that request to Play services' SettingsClient. Success calls the listener with true. A
 * resolvable failure starts the system dialog on the activity, and its answer reaches
 * onActivityResult rather than the listener. The listener is only ever called with true in this
 * class.
 */
package org.velladex.gameapp.common;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Asks for location to be switched on, through Play services' location-settings dialog.
 */
public class GPSUtils {

	/** The location screens read this request code in onActivityResult as "GPS on". */
	public static final int GPS_REQUEST = 1001;

	private final Activity activity;
	private final SettingsClient mSettingsClient;
	private final LocationSettingsRequest mLocationSettingsRequest;
	private final LocationManager locationManager;

	public GPSUtils(Activity activity) {
		this.activity = activity;
		// Can be null; turnGPSOn then skips the quick check and always asks Play services.
		locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		mSettingsClient = LocationServices.getSettingsClient(activity);

		LocationRequest locationRequest = LocationRequest.create();
		// High accuracy makes the settings check require GPS. The 10 s and 2 s intervals only
		// describe the request being checked, since no updates are started here.
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10 * 1000);
		locationRequest.setFastestInterval(2 * 1000);
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(locationRequest);
		// Requests that the resolution dialog always be offered.
		builder.setAlwaysShow(true);
		mLocationSettingsRequest = builder.build();
	}

	/**
	 * Answers true at once when GPS is already on. Otherwise Play services checks the settings:
	 * satisfied answers true, a resolvable failure opens the dialog whose reply comes to the
	 * activity's onActivityResult with request code 1001.
	 */
	public void turnGPSOn(final onGpsListener onGpsListener) {
		if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			if (onGpsListener != null) {
				onGpsListener.gpsStatus(true);
			}
		} else {
			// The listeners are bound to the activity, so Play services drops them when the
			// activity stops, and a late answer is then not delivered.
			mSettingsClient
					.checkLocationSettings(mLocationSettingsRequest)
					.addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
						@Override
						public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
							// GPS is already enabled
							if (onGpsListener != null) {
								onGpsListener.gpsStatus(true);
							}
						}
					})
					.addOnFailureListener(activity, new OnFailureListener() {
						@Override
						public void onFailure(@NonNull Exception e) {
							// Any exception that is not an ApiException gets -1, which falls to
							// the default case: no dialog, no toast and no listener call.
							int statusCode = (e instanceof ApiException) ? ((ApiException) e).getStatusCode() : -1;
							switch (statusCode) {
								case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
									try {
										// Show the dialog; the result comes to onActivityResult().
										ResolvableApiException rae = (ResolvableApiException) e;
										rae.startResolutionForResult(activity, GPS_REQUEST);
									} catch (IntentSender.SendIntentException sie) {
										Log.i("GPSUtils", "PendingIntent unable to execute request.");
									}
									break;
								// The dialog cannot fix this, so the user is told to change the
								// setting in Settings. The listener is not called.
								case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
									String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
									Log.e("GPSUtils", errorMessage);
									Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
									break;
								default:
									break;
							}
						}
					});
		}
	}

	/** Tells the caller whether GPS is on. */
	public interface onGpsListener {
		void gpsStatus(boolean isGPSEnable);
	}
}
