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
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

/**
 * Dam copy of DownloadPdfFragment. DamAddPlayer opens it once every group has its seven players:
 * it numbers the players of each group in a random order (dam_group_user player_position), stores
 * the groups with their numbered players under "damofflinegroupplayers" for the round screens,
 * offers the players' list as a PDF, and then moves to DamInstructionsFragment with the round
 * number it was given.
 */
public class DamDownloadPdfFragment extends Fragment {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String selectedLang;
    Button downloadPdfBtn, downloadPdfSkipBtn;
    private final int STORAGE_CODE = 1000;
    private String offlineCommunityId, playerRoundNo;
    private ArrayList<String> name_array = new ArrayList<>();
    DamMaintenanceDataBaseHandler db;
    List<String> comgroupidslist = new ArrayList<>();
    private JSONArray grouponearray = new JSONArray();
    private JSONArray grouptwoarray = new JSONArray();
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dam_download_pdf, container, false);
        getActivity().setTitle("PDF");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        // Without arguments, playerRoundNo stays null and is passed on as null.
        if (getArguments() != null) {
            playerRoundNo = getArguments().getString("damroundNumber");
        }
        db = new DamMaintenanceDataBaseHandler(getActivity());

        JSONArray groupdata = new JSONArray();
        JSONArray communityList = db.getCommunitygroupIdData(offlineCommunityId);
        for (int i = 0; i < communityList.length(); i++) {
            try {
                comgroupidslist.add(communityList.getJSONObject(i).getString("group_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // As in DownloadPdfFragment: the first two groups get positions 1 to 7 in the random order
        // getShufflePlayerIds returns.
        if (comgroupidslist.size() > 0) {
            Cursor groupusers = db.getShufflePlayerIds(comgroupidslist.get(0));
            if (groupusers != null) {
                groupusers.moveToFirst();
                for (int t = 0; t < groupusers.getCount(); t++) {
                    grouponearray.put(groupusers.getString(groupusers.getColumnIndex("groupuser_id")));
                    groupusers.moveToNext();
                }
            }
        }
        if (comgroupidslist.size() > 1) {
            Cursor groupusers = db.getShufflePlayerIds(comgroupidslist.get(1));
            if (groupusers != null) {
                groupusers.moveToFirst();
                for (int t = 0; t < groupusers.getCount(); t++) {
                    grouptwoarray.put(groupusers.getString(groupusers.getColumnIndex("groupuser_id")));
                    groupusers.moveToNext();
                }
            }
        }

        for (int i = 0; i < grouponearray.length(); i++) {
            ContentValues cvgroupuser = new ContentValues();
            try {
                cvgroupuser.put("player_position", i + 1);
                db.updategroupUserData(cvgroupuser, grouponearray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < grouptwoarray.length(); i++) {
            ContentValues cvgroupuser = new ContentValues();
            try {
                cvgroupuser.put("player_position", i + 1);
                db.updategroupUserData(cvgroupuser, grouptwoarray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Read after the positions are written, so each group's players come in their new order.
        for (int i = 0; i < communityList.length(); i++) {
            try {
                JSONObject obtainobj = communityList.getJSONObject(i);
                String groupId = obtainobj.getString("group_id");
                JSONObject group = new JSONObject();
                group.put("group_id", groupId);
                group.put("group_name", obtainobj.getString("group_name"));
                group.put("totalmembers", db.getGroup1PlayerData(groupId));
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
        // The stored shape is {"groupsdata":[{"group_id","group_name","totalmembers":[...]}]}, the
        // shape DamSelectGameAmount and the other round screens read back.
        editor.putString("damofflinegroupplayers", groupobj.toString());
        editor.apply();

        // One flat list over all groups in group order: indices 0-6 fill the first table of the
        // PDF, 7-13 the second.
        try {
            JSONArray groupsdata = groupobj.getJSONArray("groupsdata");
            for (int i = 0; i < groupsdata.length(); i++) {
                JSONArray member = new JSONArray(groupsdata.getJSONObject(i).getString("totalmembers"));
                for (int k = 0; k < member.length(); k++) {
                    JSONObject playerdata = member.getJSONObject(k);
                    Log.e("GA ---names----------", playerdata.getString("first_name"));
                    name_array.add(playerdata.getString("first_name") + " " + playerdata.getString("last_name"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 23) {
            checkCameraPermission();
        }

        downloadPdfBtn = (Button) view.findViewById(R.id.damdownloadPdfBtn);
        downloadPdfSkipBtn = (Button) view.findViewById(R.id.damdownloadPdfskipBtn);
        downloadPdfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission handling as DownloadPdfFragment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        if (DownloadPdfFragment.getFromPref(getActivity(), DownloadPdfFragment.ALLOW_KEY)) {
                            showSettingsAlert();
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    STORAGE_CODE);
                        }
                    } else {
                        savePdf();
                    }
                } else {
                    savePdf();
                }
            }
        });

        downloadPdfSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInstructions();
            }
        });

        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * The next screen, with the round number this screen was given; the same after a saved PDF
     * and after Skip.
     */
    private void openInstructions() {
        Fragment fragment = new DamInstructionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("damroundNumber", playerRoundNo);
        fragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.damframe_container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (DownloadPdfFragment.getFromPref(getActivity(), DownloadPdfFragment.ALLOW_KEY)) {
                showSettingsAlert();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    private void showSettingsAlert() {
        AlertDialog etMacDialog = new AlertDialog.Builder(getActivity()).create();
        etMacDialog.setTitle("Alert");
        etMacDialog.setMessage("App needs to access the Camera.");
        etMacDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        etMacDialog.setButton(AlertDialog.BUTTON_POSITIVE, "SETTINGS",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DownloadPdfFragment.startInstalledAppDetailsActivity(getActivity());
                    }
                });
        etMacDialog.show();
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
        Context context = LocaleHelper.setLocale(getActivity(), langCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.pdfhead));
        downloadPdfBtn.setText(resources.getString(R.string.pdfbtn));
        downloadPdfSkipBtn.setText(resources.getString(R.string.skip));
    }

    /** Writes the players' PDF, opens it in a viewer and moves on, as DownloadPdfFragment does. */
    private void savePdf() {
        try {
            Document mDoc = new Document();
            String mFileName = getString(R.string.app_name) + new SimpleDateFormat("MMddyy_HH-mm-ss", Locale.getDefault())
                    .format(System.currentTimeMillis());
            String captureUrl = Environment.getExternalStorageDirectory() + File.separator + "KANHARI" + File.separator + getString(R.string.app_name);

            File file = new File(captureUrl);
            if (!file.exists()) {
                file.mkdirs();
            }
            File docFile = new File(file, mFileName + ".pdf");

            try {
                PdfWriter.getInstance(mDoc, new FileOutputStream(docFile));
            } catch (FileNotFoundException e) {
                // a missing output file is ignored here
            }
            addContent(mDoc);

            Uri uriPath = FileProvider.getUriForFile(getActivity(), "org.velladex.gameapp.fileprovider", docFile);

            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(uriPath, "application/pdf");
            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(pdfOpenintent);

            openInstructions();
            Toast.makeText(getActivity(), mFileName + ".pdf\nis saved to\n" + captureUrl, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void addContent(Document document) {
        try {
            document.open();
            BaseColor grey = new BaseColor(0, 0, 0, 255);
            Chunk chunk = new Chunk("Players Information", FontFactory.getFont(FontFactory.TIMES_ROMAN, 36, Font.BOLD, grey));
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(paragraph);

            BaseColor lineBaseColor = new BaseColor(0, 0, 0, 68);
            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(lineBaseColor);
            document.add(new Paragraph(""));
            document.add((new Chunk(lineSeparator)));
            document.add(new Paragraph(""));

            // Labels are group.position, one table of seven per group.
            PdfPTable table = new PdfPTable(2);
            table.setSpacingBefore(20f);
            table.setSpacingAfter(20f);
            String[][] players = {
                    {"1.1 ", name_array.get(0)},
                    {"1.2 ", name_array.get(1)},
                    {"1.3 ", name_array.get(2)},
                    {"1.4 ", name_array.get(3)},
                    {"1.5", name_array.get(4)},
                    {"1.6", name_array.get(5)},
                    {"1.7", name_array.get(6)}
            };
            table.setWidthPercentage(new float[]{120, 200}, new Rectangle(520, 700));
            PdfPCell table_cell;
            for (int i = 0; i < players.length; i++) {
                for (int j = 0; j < 2; j++) {
                    Chunk context = new Chunk(players[i][j], FontFactory.getFont("Times", 17));
                    table_cell = new PdfPCell(new Phrase(context));
                    table_cell.setFixedHeight(35f);
                    table_cell.setPaddingLeft(5f);
                    table.addCell(table_cell);
                }
            }
            document.add(table);
            if (name_array.size() > 7) {
                PdfPTable table2 = new PdfPTable(2);
                table2.setSpacingBefore(20f);
                String[][] players2 = {
                        {"2.1 ", name_array.get(7)},
                        {"2.2 ", name_array.get(8)},
                        {"2.3 ", name_array.get(9)},
                        {"2.4 ", name_array.get(10)},
                        {"2.5", name_array.get(11)},
                        {"2.6", name_array.get(12)},
                        {"2.7", name_array.get(13)}
                };
                table2.setWidthPercentage(new float[]{120, 200}, new Rectangle(520, 700));
                for (int i = 0; i < players2.length; i++) {
                    for (int j = 0; j < 2; j++) {
                        Chunk context = new Chunk(players2[i][j], FontFactory.getFont("Times", 17));
                        table_cell = new PdfPCell(new Phrase(context));
                        table_cell.setFixedHeight(35f);
                        table_cell.setPaddingLeft(5f);
                        table2.addCell(table_cell);
                    }
                }
                document.add(table2);
            }
            document.close();
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]);
                        if (!showRationale) {
                            DownloadPdfFragment.saveToPreferences(getActivity(), DownloadPdfFragment.ALLOW_KEY, true);
                        }
                    }
                }
                break;
            }
            case STORAGE_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    savePdf();
                } else {
                    Toast.makeText(getActivity(), "Storage Access Permission denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
