/*
 * Login screen that checks an email and password and posts them as JSON to the login endpoint with
 * Volley. On success it saves the returned user's display data in default shared preferences and
 * opens GrWaterSelectLocationActivity in a fresh task. logInclick first compares NetworkUtil's
 * status string, then validates the inputs. While the request is pending it disables the button
 * and shows a progress dialog that cannot be cancelled. The success, server-failure,
 * malformed-JSON and network-error paths all re-enable the button and dismiss that dialog, so no
 * path leaves the screen locked.
 */
package org.velladex.gameapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.ServiceUrls;
import org.velladex.gameapp.common.GrUserSessionManager;
import org.velladex.gameapp.common.NetworkUtil;

public class GrWaterLoginActivity extends AppCompatActivity {
    private EditText emailIdEdtTxt;
    private EditText passwordEdtTxt;
    private Button loginBtn;
    private String userName;
    private String password;
    private String netStatus;
    private GrUserSessionManager session;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr_water_login);
        emailIdEdtTxt = findViewById(R.id.emailIdedtTxt);
        passwordEdtTxt = findViewById(R.id.passedtTxt);
        loginBtn = findViewById(R.id.signInBtn);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        // This value is read once at creation, but logInclick reads it again on every tap, so only
        // the fresh value decides whether a request is sent.
        netStatus = NetworkUtil.getConnectivityStatusString(GrWaterLoginActivity.this);
        session = new GrUserSessionManager(this);
    }
    /**
     * The method takes a View so it fits a click-handler signature. It only starts the
     * registration screen and leaves this screen on the back stack.
     */
    public void registration(View view)
    {
        Intent in = new Intent(GrWaterLoginActivity.this,GrWaterRegistrationActivity.class);
        startActivity(in);
    }
    public void logInclick(View v)
    {
        // The status is re-read here so that a connection lost or gained since onCreate is
        // honoured. Only the exact text "Connected to Network", ignoring case, lets the request go
        // out; any other value falls through to the toast at the end.
        netStatus = NetworkUtil.getConnectivityStatusString(GrWaterLoginActivity.this);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        if(netStatus.equalsIgnoreCase("Connected to Network")) {
            userName = emailIdEdtTxt.getText().toString();
            password = passwordEdtTxt.getText().toString();
            // The email is checked before the password, so when both are empty only the email
            // toast is shown.
            if (TextUtils.isEmpty(userName)) {
                Toast.makeText(this, "Please Enter Email Id", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(password)) {
                Toast.makeText(this, "Please Enter Password", Toast.LENGTH_SHORT).show();
            } else {
                final ProgressDialog progressDialog;
                // The dialog is indeterminate and cannot be cancelled, so the user cannot leave it
                // while the request runs. It is dismissed in every callback below.
                progressDialog = ProgressDialog.show(GrWaterLoginActivity.this, "", "Please wait. Logging you in..", true);
                progressDialog.setCancelable(false);
                session.checkSessionExpire(true);
                // The button is disabled so repeated taps cannot queue duplicate login requests.
                // Each outcome turns it back on.
                loginBtn.setEnabled(false);
                JSONObject obj = new JSONObject();
                // JSONObject.put only throws for a null key or a non-finite number. Neither can
                // occur with these string keys and values, so the catch is not expected to run.
                try {
                    obj.put("email_id", userName);
                    obj.put("pass", password);
                    obj.put("purpose", "login");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new request queue is created on every login attempt.
                RequestQueue requestQueue = Volley.newRequestQueue(GrWaterLoginActivity.this);
                String postUrl = ServiceUrls.GrBaseurl + ServiceUrls.LoginUrl;
                // Volley delivers both listeners on the main thread. That is why they can touch
                // views, dialogs and toasts directly.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, postUrl, obj, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("onResponse", "response ==" + response.toString());
                        String status = null;
                        try {
                            // A missing "status" throws JSONException, which lands in the catch
                            // below and shows the generic failure toast.
                            status = response.getString("status");
                            Log.e("login statuss--->", response.toString());
                            // Android's getString coerces numbers, so a numeric status 1 also
                            // reads as "1". Any other value, such as "0" or "2", takes the
                            // failure-dialog branch.
                            if (status.equals("1")) {
                                // the "user" field holds the user record as a JSON string
                                String userObj = response.getString("user");
                                // All six fields are read before anything is written. If one field
                                // is missing, the catch runs and no partial user record reaches
                                // preferences.
                                JSONObject jsonObj = new JSONObject(userObj);
                                String fName = jsonObj.getString("first_name");
                                String lName = jsonObj.getString("last_name");
                                String emailId = jsonObj.getString("email_id");
                                String role = jsonObj.getString("user_role");
                                String imgUrl = jsonObj.getString("image");
                                String facilId = jsonObj.getString("facilitator_id");
                                Log.e("imageee--->", imgUrl);
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(GrWaterLoginActivity.this);
                                SharedPreferences.Editor editor = sp.edit();
                                // The display name is first and last name joined by one space; for
                                // example, "A" and "B" become "A B".
                                editor.putString("grnavusername", (fName + " " + lName));
                                editor.putString("grnavuseremail", emailId);
                                editor.putString("grnavimage", imgUrl);
                                editor.putString("grnavrole", role);
                                editor.putString("grnavuserid", facilId);
                                // commit writes synchronously, so the values are on disk before
                                // the next screen starts and reads them.
                                editor.commit();

                                // These removals clear any player count and round number left by
                                // an earlier game, so the new session starts with no game in
                                // progress. The second commit persists the removals.
                                editor.remove("graddplayerscount");
                                editor.remove("grroundNumber");
                                editor.commit();

                                loginBtn.setEnabled(true);
                                progressDialog.dismiss();
                                Intent in = new Intent(GrWaterLoginActivity.this, GrWaterSelectLocationActivity.class);
                                // NEW_TASK together with CLEAR_TASK empties the current task.
                                // Pressing back from the location screen therefore does not return
                                // to this login form.
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(in);
                            } else {
                                // If the server sends no "msg", this line throws. The user then
                                // sees the catch's toast instead of the alert.
                                String msg = response.getString("msg");
                                AlertDialog alertDialog = new AlertDialog.Builder(GrWaterLoginActivity.this).create();
                                alertDialog.setTitle("Login Failed");
                                alertDialog.setMessage(msg);
                                alertDialog.setCancelable(false);
                                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                                alertDialog.show();
                                loginBtn.setEnabled(true);
                                progressDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loginBtn.setEnabled(true);
                            progressDialog.dismiss();
                            Toast.makeText(GrWaterLoginActivity.this, "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley calls this listener for timeouts and no-connection errors. It
                        // also calls it for error status codes and for bodies that are not valid
                        // JSON. The same connectivity toast is shown whatever the cause.
                        VolleyLog.e("error", "Error: " + error.getMessage());
                        loginBtn.setEnabled(true);
                        progressDialog.dismiss();
                        Toast.makeText(GrWaterLoginActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });
                // The first attempt gets a 100000 ms (100 s) timeout. Volley's default retry count
                // and backoff multiplier decide how many more attempts follow and how the timeout
                // grows between them.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(jsonObjectRequest);
            }

        }
        else
        {
            // In this offline branch no fields are read and no request is sent.
            Toast.makeText(GrWaterLoginActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
