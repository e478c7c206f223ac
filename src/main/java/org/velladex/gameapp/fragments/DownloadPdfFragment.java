/*
 * Shows a screen that lists the players of the current offline community and lets the user write
 * their names into a PDF or skip ahead to CreateGroups, passing the round number on either way.
 * When the view is built, it reads the community's groups from DataBaseHandler and stores player
 * positions for the first two groups. It then packs every group with its members into JSON saved
 * under the offlinegroupplayers preference and flattens all members into name_array as full names.
 * The download button checks storage permission, and savePdf then writes name_array into one or
 * two tables through addContent, opens the file in a PDF viewer and moves on. A denial on the
 * camera request with no rationale to show is remembered in a separate camera_pref file, so later
 * taps open the app settings instead of asking again.
 */
package org.velladex.gameapp.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;

/**
 * State shared across methods: onCreateView fills name_array and the group id arrays, addContent
 * reads name_array by index, and the options menu writes through the same editor that onCreateView
 * created.
 */
public class DownloadPdfFragment extends Fragment {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String selectedLang;
    private String userId;
    private String communityId;
    Button downloadPdfBtn,downloadPdfSkipBtn;
    private String communityName;
    /**
     * Request code for the download button's permission request; onRequestPermissionsResult calls
     * savePdf when this request's storage result is granted.
     */
    private final int STORAGE_CODE = 1000;
    String lastCommunitygroupid,lastCommunitygroup2id,groupCount;
    private  String offlineCommunityId,selectLang,groupPlayers;
    private ArrayList<String> fnamearray=new ArrayList<>();
    private ArrayList<String> lnamearray=new ArrayList<>();
    /**
     * Full names in group order, then member order, as "first last"; addContent reads them by
     * fixed index, so their order decides which label each name gets in the PDF.
     */
    private ArrayList<String> name_array=new ArrayList<>();
    private String playerRoundNo;
    private Long timeinlong;
    DataBaseHandler db;
    List<String> comgroupidslist=new ArrayList<>();
     List<String> comgroup2idslist=new ArrayList<>();
     List<String> group1ids_list=new ArrayList<>();
     List<String> group2ids_list=new ArrayList<>();
     /**
      * groupuser ids of the first group in cursor order; the id at index i is given
      * player_position i+1. Kept on the instance, so a rebuilt view reuses the ids already
      * collected.
      */
     private JSONArray grouponearray=new JSONArray();
    private JSONArray grouptwoarray=new JSONArray();
    private String groupName1="Group1",groupName2="Group2";
    /**
     * Name of a private preferences file kept apart from the default preferences used for
     * community and language data.
     */
    public static final String CAMERA_PREF = "camera_pref";
    /**
     * Set to true once a camera-request denial comes back with no rationale to show; while it is
     * true, taps open the settings dialog instead of requesting.
     */
    public static final String ALLOW_KEY = "ALLOWED";
    /**
     * Request code used by checkCameraPermission, distinct from STORAGE_CODE (1000), so the result
     * handler can tell the two requests apart.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the language menu is inflated and its item selections reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_download_pdf, container, false);
        getActivity().setTitle("PDF");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Every key defaults to an empty string; an empty language falls through to the "hn"
        // branch at the end of this method.
        selectedLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId","");
        communityName= preferences.getString("communityName","");
        userId= preferences.getString("navuserid","");
        offlineCommunityId= preferences.getString("offlinecommunityId","");
        if (getArguments()!=null)
        {
            // Without arguments, playerRoundNo stays null and is passed on to CreateGroups as
            // null.
            playerRoundNo    = getArguments().getString("roundNumber");
        }
        db=new DataBaseHandler(getActivity());

        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Activity.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        timeinlong=System.currentTimeMillis();

        groupCount= db.getGroupCountfromCommunity(offlineCommunityId);
        JSONArray groupdata=new JSONArray();

        // Each element carries group_id and group_name. The order of this array decides which
        // groups count as first and second and the order in which names appear in the PDF.
        JSONArray communityList =db.getCommunitygroupIdData(offlineCommunityId);
        for (int i = 0; i < communityList.length(); i++) {
            try {

                JSONObject obtainobj = communityList.getJSONObject(i);
                String groupId=obtainobj.getString("group_id");
                String groupName=obtainobj.getString("group_name");
                // A row that lacks either key throws and is skipped, so the next group moves up to
                // index 0 or 1 of comgroupidslist.
                comgroupidslist.add(groupId);

            } catch (Exception e) {

                e.printStackTrace();

            }

        }


        // Only the first two groups returned for the community get positions; any further groups
        // are left unnumbered here. A view rebuilt on the same instance (name_array already
        // filled) keeps the positions given before.
        if(name_array.isEmpty() && comgroupidslist.size()>0) {
            Cursor groupusers = db.getShufflePlayerIds(comgroupidslist.get(0));
            if (groupusers != null) {

                // For an empty cursor getCount is 0, so the loop reads nothing even though
                // moveToFirst fails.
                groupusers.moveToFirst();
                for(int t=0;t<groupusers.getCount();t++)
                {

                    // Rows are taken in the order the cursor returns them, and that order becomes
                    // the player positions below.
                    String groupuser_id = groupusers.getString(groupusers.getColumnIndex("groupuser_id"));
                    grouponearray.put(groupuser_id);
                    groupusers.moveToNext();
                }

            }
        }
        if(name_array.isEmpty() && comgroupidslist.size()>1) {
            Cursor groupusers = db.getShufflePlayerIds(comgroupidslist.get(1));
            if (groupusers != null) {

                groupusers.moveToFirst();
                for(int t=0;t<groupusers.getCount();t++)
                {

                    String groupuser_id = groupusers.getString(groupusers.getColumnIndex("groupuser_id"));
                    grouptwoarray.put(groupuser_id);
                    groupusers.moveToNext();
                }

            }
        }

        // Worked example: ids [a, b, c] give a position 1, b position 2 and c position 3. Each
        // group is numbered from 1 on its own, so the first players of both groups share position
        // 1.
        for (int i = 0; i < grouponearray.length(); i++) {
            ContentValues cvgroupuser = new ContentValues();
            String groupuser_id=null;
            try {

                groupuser_id = grouponearray.getString(i);
                cvgroupuser.put("player_position", i+1);
                db.updategroupUserData(cvgroupuser,groupuser_id);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        for (int i = 0; i < grouptwoarray.length(); i++) {
            ContentValues cvgroupuser = new ContentValues();
            String groupuser_id =null;
            try {

                groupuser_id = grouptwoarray.getString(i);
                cvgroupuser.put("player_position", i+1);
                db.updategroupUserData(cvgroupuser,groupuser_id);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Second pass over the same groups. Each group becomes an object holding its members; a
        // row that fails to parse is left out of groupdata.
        for (int i = 0; i < communityList.length(); i++) {
            try {

                JSONObject obtainobj = communityList.getJSONObject(i);
                String groupId=obtainobj.getString("group_id");
                String groupName=obtainobj.getString("group_name");

                // Each member object must carry player_id, first_name and last_name, or the
                // flattening below stops at it.
                JSONArray groupuserarray=db.getGroup1PlayerData(groupId);
                JSONObject group = new JSONObject();
                try {
                    group.put("group_id", groupId);
                    group.put("group_name", groupName);
                    group.put("totalmembers", groupuserarray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                groupdata.put(group);

            } catch (JSONException e) {

                e.printStackTrace();

            }

        }

        JSONObject groupobj = new JSONObject();

        try {
            groupobj.put("groupsdata", groupdata);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored shape is {"groupsdata":[{"group_id", "group_name", "totalmembers":[...]}]},
        // replacing any earlier value; apply writes to disk in the background.
        editor.putString("offlinegroupplayers" , groupobj.toString());
        editor.apply();

          // apply updates the in-memory preferences at once, so this read already returns the
          // string just stored.
          groupPlayers= preferences.getString("offlinegroupplayers","");

        // Cleared before refilling so a rebuilt view does not list players twice; the position
        // steps above have already checked whether it was empty.
        name_array.clear();
        // One try covers the whole loop, so the first malformed member ends the flattening and
        // name_array keeps only the names added before it.
        try {
            JSONArray groupsdata = groupobj.getJSONArray("groupsdata");
            for (int i = 0; i < groupsdata.length(); i++) {
                JSONObject obtainobj = groupsdata.getJSONObject(i);
                Log.e("GA---------------L", String.valueOf(groupsdata.length()));

                // The members array is read as its JSON text and parsed again into a new
                // JSONArray.
                String totalmembers = obtainobj.getString("totalmembers");
                JSONArray member = new JSONArray(totalmembers);
                for (int k = 0; k < member.length(); k++) {
                    JSONObject playerdata= member.getJSONObject(k);
                    Log.e("GA 2---------------L", String.valueOf(member.length()));

                    GroupPlayers group_player_item = new GroupPlayers();
                    group_player_item.setPlayer_id(playerdata.getString("player_id"));
                    group_player_item.setFirst_name(playerdata.getString("first_name"));
                    group_player_item.setLast_name(playerdata.getString("last_name"));
                    Log.e("GA ---names----------", playerdata.getString("first_name"));
                    fnamearray.add(playerdata.getString("first_name"));
                    lnamearray.add(playerdata.getString("last_name"));
                    String name =playerdata.getString("first_name")+" "+playerdata.getString("last_name");
                    name_array.add(name);

                }

            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Runtime permission prompts exist only from API 23 onward, so older devices skip the
        // check.
        if (Build.VERSION.SDK_INT >= 23) {
            checkCameraPermission();
        }

        downloadPdfBtn=(Button)view.findViewById(R.id.downloadPdfBtn);
        downloadPdfSkipBtn=(Button)view.findViewById(R.id.downloadPdfskipBtn);
        downloadPdfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request is made whenever storage is denied. Otherwise the tap
                // goes straight to savePdf.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    //system os >= marshmallow, request runtime permission
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED){
                        //permission was not enabled
                        if (getFromPref(getActivity(), ALLOW_KEY)) {
                            // ALLOW_KEY is only set by the camera request's result, so this branch
                            // applies after a camera-request denial with no rationale to show.
                            showSettingsAlert();
                        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

                            // Camera is first and storage second in this array; the STORAGE_CODE
                            // handler relies on that order and reads grantResults[1].
                            requestPermissions(
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    STORAGE_CODE);

                        }
                    }
                    else {
                        //permission was enabled
                        savePdf();
                    }
                }
                else
                {
                    //system os < marshmallow, runtime permission not required, save pdf
                    savePdf();
                }

            }
        });

        downloadPdfSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same navigation as a successful save, without writing any file.
                Fragment fragment = new CreateGroups();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame_container, fragment);
                // Added to the back stack so Back returns to this screen.
                ft.addToBackStack(null);
                ft.commit();

            }
        });

        // Matching ignores case, so "english" also gives "en". Any other value, including the
        // empty default, gives "hn".
        if (selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }


        return view;
    }


    /**
     * Class Methods
     */
    public static void saveToPreferences(Context context, String key, Boolean allowed) {
        // Writes to the private camera_pref file, not the default preferences.
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putBoolean(key, allowed);
        prefsEditor.apply();
    }

    public static Boolean getFromPref(Context context, String key) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF,
                Context.MODE_PRIVATE);
        // A key never written reads as false, so the first tap requests permission instead of
        // showing the dialog.
        return (myPrefs.getBoolean(key, false));
    }

    /**
     * Checking camera permission
     */
    private void checkCameraPermission() {
        // A request is made only when camera is not granted and storage is denied; if either one
        // is held, nothing happens.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (getFromPref(getActivity(), ALLOW_KEY)) {
                showSettingsAlert();
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);

            }

        }
    }

    /**
     * Start InstalledAppDetails Activity
     */
    public static void startInstalledAppDetailsActivity(final Activity activity) {
        // A null activity, as from a detached fragment, makes this a no-op.
        if (activity == null) {
            return;
        }
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: URI opens the details screen of this app, where its permissions can be
        // changed.
        i.setData(Uri.parse("package:" + activity.getPackageName()));
        // Starts the settings screen in its own task, which is kept out of history and recents.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        activity.startActivity(i);
    }

    /**
     * Alert dialog to navigate to app settings
     * to enable necessary permissions
     */
    private void showSettingsAlert() {
        // Nothing is checked when the user comes back from settings; the download button has to be
        // tapped again.
        AlertDialog settingsDialog = new AlertDialog.Builder(getActivity()).create();
        settingsDialog.setTitle("Alert");
        settingsDialog.setMessage("App needs to access the Camera.");
        settingsDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        settingsDialog.setButton(AlertDialog.BUTTON_POSITIVE, "SETTINGS",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startInstalledAppDetailsActivity(getActivity());
                    }
                });
        settingsDialog.show();
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // R.menu.lang supplies item1 and item2, handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit writes synchronously, so a view rebuilt right after reads the new
                // language.
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void updateViews(String langCode){
        // Text is taken from the resources of the context LocaleHelper returns. Only the title and
        // the two buttons are relabelled, so the buttons must already be bound, as onCreateView
        // does before its own call.
        Context context = LocaleHelper.setLocale(getActivity(),langCode);
        Resources resources = context.getResources();


        getActivity().setTitle(resources.getString(R.string.pdfhead));
        downloadPdfBtn.setText(resources.getString(R.string.pdfbtn));
        downloadPdfSkipBtn.setText(resources.getString(R.string.skip));

    }

    //save pdf file
    private void savePdf() {
        try {
            // The file name is the app name plus the current time in the pattern month, day,
            // two-digit year, then hours-minutes-seconds. Two saves in the same second get the
            // same name and the second overwrites the first.
            Document mDoc = new Document();
            //pdf file name
            String mFileName = getString(R.string.app_name) +new SimpleDateFormat("MMddyy_HH-mm-ss", Locale.getDefault())
                    .format(System.currentTimeMillis());
            //pdf file path
            String folderPath = Environment.getExternalStorageDirectory() + File.separator + "KANHARI" + File.separator + getString(R.string.app_name);

            // The target is a KANHARI folder under the external storage root, with an app-named
            // subfolder inside it.
            File file = new File(folderPath);
            if(!file.exists()){
                // The result of mkdirs is not checked. If the folder cannot be made,
                // FileOutputStream throws FileNotFoundException, which is rethrown and reported by
                // the outer catch.
                file.mkdirs();
            }
            File docFile = new File(file, mFileName + ".pdf");

            try {
                //create instance of PdfWriter class
                PdfWriter.getInstance(mDoc, new FileOutputStream(docFile));
            } catch (FileNotFoundException e) {
                throw e;
            }
            // The writer must be attached before addContent opens the document; addContent also
            // closes it, which finishes the file before it is shared.
            addContent(mDoc);

            // The authority has to match a FileProvider declared for the app, and the folder must
            // be covered by its paths, or getUriForFile throws and the error toast is shown.
            Uri uriPath =  FileProvider.getUriForFile(getActivity(), "org.velladex.gameapp.fileprovider",docFile);

            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(uriPath, "application/pdf");
            // Lets the viewer app read the content URI without any storage permission of its own.
            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            //Start the intent
            startActivity(pdfOpenintent);

            // Navigation and the success toast run only if every step above succeeded.
            Fragment fragment = new CreateGroups();
            Bundle bundle = new Bundle();
            bundle.putString("roundNumber", playerRoundNo);
            fragment.setArguments(bundle);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame_container, fragment);
            ft.addToBackStack(null);
            ft.commit();
            Toast.makeText(getActivity(), mFileName +".pdf\nis saved to\n" + folderPath, Toast.LENGTH_LONG).show();

        }
        catch (Exception e) {
            // Any failure ends here with its message and no navigation: a missing folder, a failed
            // write, no app that opens PDFs, or the RuntimeException from addContent.
            Toast.makeText(getActivity(), "Error:"+e.getMessage(), Toast.LENGTH_LONG).show();
        }


    }
    /**
     * Writes a centred title, a faint rule and one or two two-column tables of labels and names,
     * then closes the document. It needs an unopened Document already tied to a PdfWriter, and
     * name_array must hold at least seven names.
     */
    private void addContent(Document document) {

            try {

                document.open();
                // The fourth argument is alpha; 255 makes the title fully opaque black.
                BaseColor titleColor = new BaseColor(0, 0, 0, 255);
                Chunk chunk = new Chunk("Players Information", FontFactory.getFont(FontFactory.TIMES_ROMAN, 36, Font.BOLD, titleColor));
                Paragraph paragraph = new Paragraph(chunk);
                paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                document.add(paragraph);

                // An alpha of 68 out of 255 makes the rule about 27% opaque.
                BaseColor lineBaseColor = new BaseColor(0, 0, 0, 68);

                LineSeparator lineSeparator = new LineSeparator();
                lineSeparator.setLineColor(lineBaseColor);

                // Empty paragraphs put a line break above and below the separator.
                document.add(new Paragraph(""));
                document.add((new Chunk(lineSeparator)));
                document.add(new Paragraph(""));


                // Two columns per row: the label and the player's name.
                PdfPTable table = new PdfPTable(2);
                table.setSpacingBefore(20f);
                table.setSpacingAfter(20f);


                // Labels are fixed, and names are taken one after another from the flat list,
                // whatever group they came from. If the first group has six members, 1.7 shows the
                // second group's first player. With fewer than seven names, get throws and the
                // catch below handles it.
                String[][] group1Rows = {
                        {"1.1 ", name_array.get(0)},
                        {"1.2 ", name_array.get(1)},
                        {"1.3 ", name_array.get(2)},
                        {"1.4 ", name_array.get(3)},
                        {"1.5", name_array.get(4)},
                        {"1.6", name_array.get(5)},
                        {"1.7", name_array.get(6)}
                };


                // Relative widths 120:200 give the label column 37.5% of the table. The table
                // width is their sum over the rectangle's width: 320 / 520 ≈ 61.5% of the page
                // width.
                table.setWidthPercentage(new float[]{120, 200}, new Rectangle(520, 700));
                PdfPCell table_cell = new PdfPCell();
                // Cells are added row by row, so the 7 × 2 = 14 cells fill exactly seven complete
                // rows.
                for (int i = 0; i < group1Rows.length; i++) {
                    for (int j = 0; j < 2; j++) {
                        Chunk cellChunk = new Chunk(group1Rows[i][j], FontFactory.getFont("Times", 17));
                        table_cell = new PdfPCell(new Phrase(cellChunk));
                        table_cell.setFixedHeight(35f);
                        table_cell.setPaddingLeft(5f);

                        table.addCell(table_cell);
                    }
                }
                document.add(table);
                // A second table appears only with more than seven names, and it then needs at
                // least fourteen. Names after the fourteenth are not printed.
                if(name_array.size()>7) {

                    PdfPTable table2 = new PdfPTable(2);
                    table2.setSpacingBefore(20f);

                    String[][] group2Rows = {
                            {"2.1 ", name_array.get(7)},
                            {"2.2 ", name_array.get(8)},
                            {"2.3 ", name_array.get(9)},
                            {"2.4 ", name_array.get(10)},
                            {"2.5", name_array.get(11)},
                            {"2.6", name_array.get(12)},
                            {"2.7", name_array.get(13)}
                    };
                    table2.setWidthPercentage(new float[]{120, 200}, new Rectangle(520, 700));

                    for (int i = 0; i < group2Rows.length; i++) {
                        for (int j = 0; j < 2; j++) {
                            Chunk cellChunk = new Chunk(group2Rows[i][j], FontFactory.getFont("Times", 17));
                            table_cell = new PdfPCell(new Phrase(cellChunk));
                            table_cell.setFixedHeight(35f);
                            table_cell.setPaddingLeft(5f);
                            table2.addCell(table_cell);
                        }
                    }
                    document.add(table2);

                }

                // Closing the document finishes the PDF and closes the output stream opened in
                // savePdf.
                document.close();
            } catch (Exception e) {


                // Shows the message here, then rethrows so savePdf's catch shows its own error
                // toast and skips the navigation.
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(e);
            }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //handle permission result
        switch (requestCode){
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // Returns false after a denial when no rationale should be shown, for
                        // example after the user chose not to be asked again.
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
                        if (!showRationale) {
                            saveToPreferences(getActivity(), ALLOW_KEY, true);
                        }
                    }
                }

                break;
            }
            case STORAGE_CODE:{
                //permission from popup was granted
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    savePdf();
                }
                else {
                    //permission from popup was denied
                    Toast.makeText(getActivity(), "Storage Access Permission denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


}
