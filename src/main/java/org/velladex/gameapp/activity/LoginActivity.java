/*
 * Shows the sign-in screen, lets the user switch its labels between English and Hindi, and posts
 * the entered email and password as JSON to the login service with Volley. A handler re-runs
 * m_Runnable every five seconds to refresh netStatus, and loginpage also refreshes it just before
 * checking for the text "Connected to Network". When the response status is "1", the user's name,
 * email, image, role and facilitator id are stored in default shared preferences under nav* keys,
 * game progress keys are cleared, and AppDecideActivity starts as the root of a new task.
 * Otherwise a dialog or toast reports the failure and the login button is enabled again.
 */
package org.velladex.gameapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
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

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.ServiceUrls;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.common.UserSessionManager;

public class LoginActivity extends AppCompatActivity {


    /**
     * Latest connectivity text from NetworkUtil. It is refreshed in onCreate, onResume, on every
     * poll tick and at each login attempt, so the check in loginpage always reads a value taken
     * during that same call.
     */
    private String netStatus;
    /**
     * Created in onCreate to schedule m_Runnable. onDestroy removes its pending callbacks, which
     * stops the polling.
     */
    Handler mHandler;
    /**
     * Editor on the default shared preferences, used by the language spinner to save the choice
     * under "langselection".
     */
    SharedPreferences.Editor editor;

    private SharedPreferences preferences;
    /**
     * Field text captured at the moment of a login attempt.
     */
    private String userNametxt,passwordtxt;
    private Spinner loginSpi;
    private TextView loginTxt,loginReg,forgotTxt,selectLocationTxt;
    private Button loginSubBtn;
    private EditText userName,password;
    private UserSessionManager session;


    /**
     * Spinner entries. The selection listener compares against these exact strings, so renaming
     * one here also needs the matching branch changed.
     */
    private static final String[] langArray = {"English", "Hindi"};


    /**
     * Self-rescheduling poll: it posts itself again 5000 ms later before reading the status, so a
     * single post keeps it running until removeCallbacks in onDestroy.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            mHandler.postDelayed(m_Runnable, 5000L);
            netStatus=NetworkUtil.getConnectivityStatusString(LoginActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the process default locale and pushes a configuration carrying it onto the base
        // context's resources before the layout is inflated, so the first inflation resolves
        // strings against that locale.
        Locale locale = new Locale("hi_IN");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().
                updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_login);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        netStatus=NetworkUtil.getConnectivityStatusString(LoginActivity.this);

        // Session helper; loginpage calls checkSessionExpire(true) on it before each request.
        session=new UserSessionManager(LoginActivity.this);
        userName=(EditText)findViewById(R.id.username);
        password=(EditText) findViewById(R.id.password);
        loginSubBtn=(Button)findViewById(R.id.loginbtn);
        loginSpi=(Spinner) findViewById(R.id.loginlangspi);
        loginTxt=(TextView)findViewById(R.id.logintxt);
        loginReg=(TextView)findViewById(R.id.loginreg);
        forgotTxt=(TextView)findViewById(R.id.forgottxt);
        selectLocationTxt=(TextView) findViewById(R.id.selectLangtxt);
        mHandler = new Handler();
        // Starts the poll; its first tick comes 5000 ms after creation.
        mHandler.postDelayed(m_Runnable, 5000);

        ArrayAdapter locationArrayadapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,langArray);
        locationArrayadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        loginSpi.setAdapter(locationArrayadapter);
        // A Spinner also reports its initial selection once the adapter is set, so on start
        // position 0 ("English") is saved and updateViews("en") runs before the user touches
        // anything.
        loginSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Log.e("lannnnnn--->",loginSpi.getSelectedItem().toString());

                if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("English")) {


                    // commit writes synchronously, so the stored choice is persisted before
                    // updateViews runs.
                    editor.putString("langselection","English");
                    editor.commit();
                    updateViews("en");

                } else if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("Hindi")) {


                    editor.putString("langselection","Hindi");
                    editor.commit();
                    // A label matching neither branch changes nothing.
                    updateViews("hn"); // Hindi


                }



            }

            // Leaves the labels and the stored choice unchanged.
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Gets a context localized for languageCode from LocaleHelper and reads each string from its
     * resources, so only these seven views change. The toast and dialog texts in this class are
     * literal strings and stay as they are.
     */
    private void updateViews(String languageCode) {

        Context context = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();

        selectLocationTxt.setText(resources.getString(R.string.selLocTxt));
        loginTxt.setText(resources.getString(R.string.login));
        userName.setHint(resources.getString(R.string.emailhint));
        password.setHint(resources.getString(R.string.passwordhint));
        loginSubBtn.setText(resources.getString(R.string.login));
        loginReg.setText(resources.getString(R.string.regtxt));
        forgotTxt.setText(resources.getString(R.string.forgottxt));

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the status on return to the foreground, since the poll may not have ticked
        // yet.
        netStatus=NetworkUtil.getConnectivityStatusString(LoginActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending posts of m_Runnable. Without this the handler keeps rescheduling and holds
        // the destroyed activity.
        mHandler.removeCallbacks(m_Runnable);
        super.onDestroy();
    }

    /**
     * Login button click handler. Checks run in this order: network status, empty email, empty
     * password, then the request. For example, an empty email while online shows "Please Enter
     * Email Id" and sends nothing.
     */
    public void loginpage(View view)

    {

        netStatus=NetworkUtil.getConnectivityStatusString(LoginActivity.this);

        // Only this exact text (ignoring case) counts as online; any other status string shows the
        // connection toast.
        if(netStatus.equalsIgnoreCase("Connected to Network")) {


            userNametxt = userName.getText().toString();
            passwordtxt = password.getText().toString();

            // TextUtils.isEmpty treats only zero length as empty, so a field holding only spaces
            // passes.
            if (TextUtils.isEmpty(userNametxt)) {

                Toast.makeText(LoginActivity.this, "Please Enter Email Id", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(passwordtxt)) {

                Toast.makeText(LoginActivity.this, "Please Enter Password", Toast.LENGTH_SHORT).show();
            } else {

                session.checkSessionExpire(true);

                // Disabled while the request is in flight so repeated taps do not queue duplicate
                // logins. Each outcome (success, failure status, parse error, network error)
                // enables it again.
                loginSubBtn.setEnabled(false);
                JSONObject object = new JSONObject();
                try {
                    object.put("email_id", userNametxt);
                    object.put("pass", passwordtxt);
                    object.put("purpose", "login");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new request queue is built for every attempt.
                RequestQueue requestQueue = Volley.newRequestQueue(LoginActivity.this);
                String url = ServiceUrls.Baseurl + ServiceUrls.LoginUrl;
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, object, new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.e("onResponse", "response ==" + response.toString());

                        try {


                            // getString throws JSONException when "status" is absent, which lands
                            // in the catch below.
                            String statuss = response.getString("status");

                            Log.e("login statuss--->", response.toString());

                            // Compared as text: "1" is success, and any other value shows the
                            // server's "msg" in a dialog.
                            if (statuss.equals("1")) {


                                // The "user" value is read as a string and parsed again. Each of
                                // the six fields is required; a missing one throws before the
                                // editor is created, so nothing is stored and "Login Failed" is
                                // shown.
                                String userdetails = response.getString("user");
                                JSONObject object = new JSONObject(userdetails);
                                String fnametxt = object.getString("first_name");
                                String lnametxt = object.getString("last_name");
                                String eidtxt = object.getString("email_id");
                                String roletxt = object.getString("user_role");
                                String pImage=object.getString("image");
                                String facilitator_id = object.getString("facilitator_id");

                                Log.e("imageee--->",pImage);

                                // NavigationActivity reads navuserid, navusername and navuseremail
                                // from these same default preferences for its drawer header.
                                SharedPreferences.Editor navigationeditor = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).edit();

                                navigationeditor.putString("navusername", fnametxt + " " + lnametxt);
                                navigationeditor.putString("navuseremail", eidtxt);

                                navigationeditor.putString("navimage",pImage);
                                navigationeditor.putString("navrole", roletxt);
                                navigationeditor.putString("navuserid", facilitator_id);
                                navigationeditor.commit();

                                // Clears game progress left from an earlier session;
                                // NavigationActivity treats a non-empty "addplayerscount" as a
                                // game in progress.
                                navigationeditor.remove("addplayerscount");
                                navigationeditor.remove("roundNumber");
                                navigationeditor.commit();

                                loginSubBtn.setEnabled(true);
                                Intent i = new Intent(LoginActivity.this,AppDecideActivity.class);
                                // NEW_TASK together with CLEAR_TASK makes AppDecideActivity the
                                // root of a fresh task, removing this activity, so back does not
                                // return to login.
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);


                            } else {

                                String statusmessage = response.getString("msg");
                                AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).create();
                                alertDialog.setTitle("Login Failed");
                                alertDialog.setMessage(statusmessage);
                                // Not cancelable, so only OK closes the dialog.
                                alertDialog.setCancelable(false);
                                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                    }
                                });
                                alertDialog.show();

                                loginSubBtn.setEnabled(true);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loginSubBtn.setEnabled(true);
                            Toast.makeText(LoginActivity.this, "Login Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley routes timeouts, connection failures and HTTP error statuses
                        // here, and all of them show the same connection toast.
                        VolleyLog.d("error", "Error: " + error.getMessage());

                        loginSubBtn.setEnabled(true);
                        Toast.makeText(LoginActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });

                // Timeout of 10 s per attempt, with Volley's default retry count and backoff
                // multiplier.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(jsonObjectRequest);
            }

        }else {

            Toast.makeText(LoginActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

        }
    }

    public void registration(View view) {

        Intent i =new Intent(LoginActivity.this,RegistrationActivity.class);
        startActivity(i);
    }

    public void forgotpassword(View view) {

        Intent i =new Intent(LoginActivity.this,ForgotPasswordActivity.class);
        startActivity(i);
    }
}
