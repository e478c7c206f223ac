/*
 * onCreateView does the data work in one pass. It gives each group's players new positions in a
 * random order unless name_array is already filled, reads the groups back in position order,
 * stores them as JSON under groupPlayersKey and flattens every name into name_array. The Download
 * button checks storage permission and calls savePdf, which writes the file through addContent and
 * playersTable; these cut name_array into consecutive runs of groupSize names, so the list must be
 * complete before any save. A request's answer comes back through onRequestPermissionsResult,
 * which either records a refusal under DownloadPdfFragment.ALLOW_KEY or retries savePdf. Skip and
 * a finished save both end in startGame.
 */
package org.velladex.gameapp.fragments;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

/**
 * The players' PDF screen of the groundwater, dam and channel games, after DownloadPdfFragment.
 * Each game's add-player screen opens its subclass once every group has its players: it numbers
 * the players of each group in a random order (player_position of the game's group_user table),
 * stores the groups with their numbered players for the round screens, offers the players' list
 * as a PDF, and then moves to the game's next screen with the round number it was given. The
 * subclass names its layout, ids, preference keys, group size, database and next screen.
 */
public abstract class PlayersPdfFragment extends Fragment {
    /**
     * The activity's default preferences: read for the language and community id, and written with
     * the stored groups. Both are set in onCreateView, so the menu handler relies on the view
     * having been built.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String selectedLang;
    Button downloadPdfBtn, downloadPdfSkipBtn;
    /**
     * Request code of the Download button's camera-and-storage request; onRequestPermissionsResult
     * saves the PDF on it only if storage, the second entry, is granted.
     */
    private final int STORAGE_CODE = 1000;
    private String offlineCommunityId, playerRoundNo;
    /**
     * Players' names in group order. Whether it is empty decides if onCreateView reshuffles, and
     * playersTable reads it by index.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    /**
     * Request code of the request made while the view is built; its answer only records refusals.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;

    /**
     * Set once by the subclass constructor: the layout and its two button ids, the container
     * startGame replaces, and the rows per PDF table.
     */
    private final int layoutId, downloadBtnId, skipBtnId, containerId, groupSize;
    private final String communityKey, roundKey, groupPlayersKey;

    /**
     * @param communityKey    preference holding the game's offline community id
     * @param roundKey        argument key of the round number, passed on under the same key
     * @param groupPlayersKey preference the numbered groups are stored under
     * @param groupSize       players a group, one PDF table of this many rows per group
     */
    protected PlayersPdfFragment(int layoutId, int downloadBtnId, int skipBtnId, int containerId,
                                 String communityKey, String roundKey, String groupPlayersKey, int groupSize) {
        this.layoutId = layoutId;
        this.downloadBtnId = downloadBtnId;
        this.skipBtnId = skipBtnId;
        this.containerId = containerId;
        this.communityKey = communityKey;
        this.roundKey = roundKey;
        this.groupPlayersKey = groupPlayersKey;
        this.groupSize = groupSize;
    }

    /** The community's groups, each with "group_id" and "group_name", from the game's database. */
    protected abstract JSONArray getCommunitygroupIdData(String communityId);

    /** The group's players in a random order, with their "groupuser_id". */
    protected abstract Cursor getShufflePlayerIds(String groupId);

    /**
     * Writes values to the group_user row with this groupuser_id; onCreateView calls it once per
     * player with only player_position set.
     */
    protected abstract void updategroupUserData(ContentValues values, String groupUserId);

    /** The group's players in position order, each with first_name and last_name. */
    protected abstract JSONArray getGroup1PlayerData(String groupId);

    /** The game's screen after this one, reached by Skip and after the PDF is saved. */
    protected abstract Fragment nextScreen();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the language menu from onCreateOptionsMenu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // updateViews at the end of this method replaces this title with the localized one.
        getActivity().setTitle("PDF");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        offlineCommunityId = preferences.getString(communityKey, "");
        // Without arguments, playerRoundNo stays null and is passed on as null.
        if (getArguments() != null) {
            playerRoundNo = getArguments().getString(roundKey);
        }

        // As in DownloadPdfFragment, each group's players get positions 1 to n in the random order
        // getShufflePlayerIds returns. A view rebuilt on the same instance (name_array already
        // filled) keeps the positions given before.
        JSONArray communityList = getCommunitygroupIdData(offlineCommunityId);
        for (int i = 0; name_array.isEmpty() && i < communityList.length(); i++) {
            try {
                Cursor groupusers = getShufflePlayerIds(communityList.getJSONObject(i).getString("group_id"));
                if (groupusers != null) {
                    // moveToFirst fails on an empty cursor, but getCount is then 0, so no row is
                    // read.
                    groupusers.moveToFirst();
                    for (int t = 0; t < groupusers.getCount(); t++) {
                        ContentValues cvgroupuser = new ContentValues();
                        cvgroupuser.put("player_position", t + 1);
                        updategroupUserData(cvgroupuser, groupusers.getString(groupusers.getColumnIndex("groupuser_id")));
                        groupusers.moveToNext();
                    }
                }
            } catch (JSONException e) {
                // A group whose JSON lacks group_id is skipped here; the other groups are still
                // numbered.
                e.printStackTrace();
            }
        }

        // Read after the positions are written, so each group's players come in position order.
        JSONArray groupdata = new JSONArray();
        for (int i = 0; i < communityList.length(); i++) {
            try {
                JSONObject obtainobj = communityList.getJSONObject(i);
                String groupId = obtainobj.getString("group_id");
                JSONObject group = new JSONObject();
                group.put("group_id", groupId);
                group.put("group_name", obtainobj.getString("group_name"));
                // The player array goes in unchanged, so the stored JSON carries whatever fields
                // getGroup1PlayerData returns.
                group.put("totalmembers", getGroup1PlayerData(groupId));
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
        // Same shape as "offlinegroupplayers":
        // {"groupsdata":[{"group_id","group_name","totalmembers":[{player_id,first_name,last_name}]}]}.
        // The round screens read the players' names, ids and group ids from it.
        editor.putString(groupPlayersKey, groupobj.toString());
        // apply writes to disk in the background, but the new value is in the preferences' memory
        // at once for any screen that reads it later.
        editor.apply();

        // One flat list in group order: group 1's players first, then group 2's, and so on.
        name_array.clear();
        // name_array may still hold the names from an earlier view of this instance; clearing it
        // first keeps each player from being listed twice.
        try {
            for (int i = 0; i < groupdata.length(); i++) {
                JSONArray member = groupdata.getJSONObject(i).getJSONArray("totalmembers");
                for (int k = 0; k < member.length(); k++) {
                    JSONObject playerdata = member.getJSONObject(k);
                    // Each entry is first_name, a space and last_name. A missing name field ends
                    // the whole outer loop and leaves the list short, which later makes a PDF
                    // table fail.
                    name_array.add(playerdata.getString("first_name") + " " + playerdata.getString("last_name"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("PDF players-->", String.valueOf(name_array.size()));

        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, camera and storage are asked for together as soon as the screen
            // opens.
            checkCameraPermission();
        }

        downloadPdfBtn = (Button) view.findViewById(downloadBtnId);
        downloadPdfSkipBtn = (Button) view.findViewById(skipBtnId);
        downloadPdfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        // This flag is set once the user has refused with no rationale to show,
                        // when a new request would bring up no dialog; the settings dialog is
                        // shown instead.
                        if (DownloadPdfFragment.getFromPref(getActivity(), DownloadPdfFragment.ALLOW_KEY)) {
                            showSettingsAlert();
                        } else {
                            // The answer comes to onRequestPermissionsResult under STORAGE_CODE.
                            requestPermissions(
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    STORAGE_CODE);
                        }
                    } else {
                        savePdf();
                    }
                } else {
                    // Below API 23 the permissions are granted at install, so the file is written
                    // directly.
                    savePdf();
                }
            }
        });

        downloadPdfSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame();
            }
        });

        // Any other stored value, including none, gives the Hindi labels. This runs after the
        // buttons are found because updateViews sets their text.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    /** Opens the game's next screen with the round number this screen was given. */
    private void startGame() {
        // nextScreen gives a new fragment. The round number goes on under the same roundKey, and
        // is null if none came in.
        Fragment fragment = nextScreen();
        Bundle bundle = new Bundle();
        bundle.putString(roundKey, playerRoundNo);
        fragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(containerId, fragment);
        // On the back stack, Back returns to this instance. Its view is rebuilt, but name_array is
        // not empty, so the positions are not shuffled again.
        ft.addToBackStack(null);
        ft.commit();
    }

    private void checkCameraPermission() {
        // Asks only when camera is not granted and storage is denied. With just one of them
        // missing nothing is asked here, and the Download button asks again for storage.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (DownloadPdfFragment.getFromPref(getActivity(), DownloadPdfFragment.ALLOW_KEY)) {
                showSettingsAlert();
            } else {
                // The answer comes under MY_PERMISSIONS_REQUEST_CAMERA, which only records
                // refusals and saves nothing.
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    private void showSettingsAlert() {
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
                        // Hands over to DownloadPdfFragment.startInstalledAppDetailsActivity; the
                        // permission state is checked again on the next tap.
                        DownloadPdfFragment.startInstalledAppDetailsActivity(getActivity());
                    }
                });
        settingsDialog.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // commit writes synchronously, so the language is stored before the relabel and
                // the next onCreateView reads it.
                editor.putString("langselection", "Hindi");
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

    private void updateViews(String langCode) {
        // The returned context's resources are in the chosen language. The buttons must already be
        // found, which holds once onCreateView has run.
        Context context = LocaleHelper.setLocale(getActivity(), langCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.pdfhead));
        downloadPdfBtn.setText(resources.getString(R.string.pdfbtn));
        downloadPdfSkipBtn.setText(resources.getString(R.string.skip));
    }

    private void savePdf() {
        try {
            Document mDoc = new Document();
            // The name is the app name followed by month, day, two-digit year, hours, minutes and
            // seconds, so two saves in one second share a name and the second overwrites the
            // first.
            String mFileName = getString(R.string.app_name) + new SimpleDateFormat("MMddyy_HH-mm-ss", Locale.getDefault())
                    .format(System.currentTimeMillis());
            String folderPath = Environment.getExternalStorageDirectory() + File.separator + "KANHARI" + File.separator + getString(R.string.app_name);

            File file = new File(folderPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            File docFile = new File(file, mFileName + ".pdf");

            try {
                // The writer must be tied to the document before addContent opens it. A folder
                // that could not be created, or no storage access, ends here with
                // FileNotFoundException and the error toast.
                PdfWriter.getInstance(mDoc, new FileOutputStream(docFile));
            } catch (FileNotFoundException e) {
                throw e;
            }
            // addContent closes the document, which finishes the file before a viewer is asked to
            // open it.
            addContent(mDoc);

            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this provider authority; the catch below then reports it.
            Uri uriPath = FileProvider.getUriForFile(getActivity(), "org.velladex.gameapp.fileprovider", docFile);

            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(uriPath, "application/pdf");
            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With no app for PDFs, startActivity throws ActivityNotFoundException. The file stays
            // saved, but the catch shows an error and the next screen is not opened.
            startActivity(pdfOpenintent);

            startGame();
            Toast.makeText(getActivity(), mFileName + ".pdf\nis saved to\n" + folderPath, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // This also covers the RuntimeException from addContent, so any failure leaves the
            // user on this screen with Download and Skip still usable.
            Toast.makeText(getActivity(), "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The "Players Information" document: one table per group, rows labelled group.position.
     */
    private void addContent(Document document) {
        try {
            document.open();
            BaseColor titleColor = new BaseColor(0, 0, 0, 255);
            Chunk chunk = new Chunk("Players Information", FontFactory.getFont(FontFactory.TIMES_ROMAN, 36, Font.BOLD, titleColor));
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(paragraph);

            LineSeparator lineSeparator = new LineSeparator();
            // A black line with alpha 68 of 255, set between two empty paragraphs for spacing.
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
            document.add(new Paragraph(""));
            document.add(new Chunk(lineSeparator));
            document.add(new Paragraph(""));

            // One table per group; a group short of groupSize names makes get throw, and the catch
            // reports it in a toast.
            for (int first = 0; first == 0 || name_array.size() > first; first += groupSize) {
                document.add(playersTable(first / groupSize + 1, first));
            }
            document.close();
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            // savePdf's catch then shows a second toast with this wrapper's message, which is the
            // cause's toString.
            throw new RuntimeException(e);
        }
    }

    private PdfPTable playersTable(int group, int first) throws Exception {
        PdfPTable table = new PdfPTable(2);
        table.setSpacingBefore(20f);
        table.setSpacingAfter(20f);
        // The columns get 120 and 200 of a 520-wide page, so their widths keep that ratio and the
        // table takes 320/520, about 62 percent, of the available width.
        table.setWidthPercentage(new float[]{120, 200}, new Rectangle(520, 700));
        for (int i = 0; i < groupSize; i++) {
            // For group 2 with groupSize 5, first is 5, so row 3 reads "2.3" and takes name_array
            // index 7.
            String[] cells = {group + "." + (i + 1), name_array.get(first + i)};
            for (String text : cells) {
                PdfPCell tableCell = new PdfPCell(new Phrase(new Chunk(text, FontFactory.getFont("Times", 17))));
                // A fixed height keeps every row the same size, whatever the name.
                tableCell.setFixedHeight(35f);
                tableCell.setPaddingLeft(5f);
                table.addCell(tableCell);
            }
        }
        return table;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Marks ALLOW_KEY for any permission denied with no rationale to show, so from then on
            // both request paths turn to the settings dialog.
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED
                            && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                        DownloadPdfFragment.saveToPreferences(getActivity(), DownloadPdfFragment.ALLOW_KEY, true);
                    }
                }
                break;
            }
            case STORAGE_CODE: {
                // Index 1 is storage, given the camera-then-storage order of the request. The
                // camera answer is not checked, and a cancelled request with no results shows the
                // denial toast.
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    savePdf();
                } else {
                    Toast.makeText(getActivity(), "Storage Access Permission denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
