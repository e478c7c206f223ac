/*
 * Shows the crop-choice step of one round of a group game kept in a local database, for one or two
 * groups of seven seats. onCreateView reads the round and variation from its arguments, works out
 * each group's invested amount and irrigation count by variation-specific rules, packs them into a
 * JSON summary and parses that into parallel lists that label the screen. cropsubmit checks that
 * every shown seat has a crop, shares each group's irrigations among its seats in seat order,
 * rewrites the round's player_crop rows and, when every row is stored, opens
 * NregaViewResultDecisionFragment with the results and the round's questions.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;

/**
 * All widgets and derived lists live in fields because onCreateView fills them while the seat
 * listeners, updateViews, the options menu and cropsubmit read them later. Nothing is written to
 * or read back from the saved instance state bundle, so each new view recomputes the summary from
 * the database and the arguments, and the lists are cleared before they are filled again.
 */
public class NregaCropSelectFragment extends Fragment {
    private TextView playerroundtxt, investedg1amtTxt,
    		investedg2amtTxt,nregag1cropdettxt,nregag2cropdettxt;
    /**
     * playerRoundNo is the round as text from the arguments; variation 3 compares it as text and
     * other paths parse it with Integer.parseInt, so it must be a decimal number. group_id keeps
     * the id of the last group parsed from the summary. groupCount is the text from
     * getGroupCountfromCommunity, and after a save only "1" or "2" lead to the next screen.
     */
    String playerRoundNo, group_id,groupCount;
    /**
     * Each pNradiotxt holds the text of seat N's checked radio button, which is the cropA or cropB
     * label. It stays null until cropsubmit finds a checked button for that seat and keeps its
     * value across submits. Each pNirrigation is set in cropsubmit to "2", "4" or "0" from that
     * text and is the irrigation the seat asks for. Seats 1 to 7 belong to Group 1 and seats 8 to
     * 14 to Group 2.
     */
    private String userId,variationType, offlineCommunityId, cropA, cropB,
    		p1radiotxt,p2radiotxt,p3radiotxt,p4radiotxt,p5radiotxt,p6radiotxt,p7radiotxt,
    		p8radiotxt,p9radiotxt,p10radiotxt,p11radiotxt,p12radiotxt,p13radiotxt,p14radiotxt,
    		p1irrigation,p2irrigation,p3irrigation,p4irrigation,p5irrigation,p6irrigation,
    		p7irrigation,p8irrigation,p9irrigation,p10irrigation,p11irrigation,p12irrigation,
    		p13irrigation,p14irrigation;

    /**
     * Summary built by onCreateView as {"groupdata":[Group 1, Group 2]}. Each entry may carry
     * group_id, group_name, groupinvestment holding an amount, no_of_irrigations as a string, and
     * totalmembers. An entry is an empty object when its group is not present, except in variation
     * 3 after round 7, where the second entry is added only when a second group exists.
     */
    private JSONObject g1g2totaldata;

    /**
     * Each group's block of seat rows; onCreateView sets their visibility from groupCount.
     */
    private LinearLayout nregaselectCropG1LL, nregaselectCropG2LL;

    /**
     * Irrigation counts and invested amounts as strings, index 0 for Group 1 and index 1 for Group
     * 2. An entry is added only for a group whose summary entry has the key, so the size of each
     * list is the number of groups that carried that value.
     */
    ArrayList<String> al_irr = new ArrayList<>();
    ArrayList<String> al_amt = new ArrayList<>();
    /**
     * Group ids in summary order; cropsubmit reads index 0 and index 1 as the community_group_id
     * of each group's rows.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    /**
     * ar holds "first last" names and idarray the player ids of every member, Group 1's members
     * first. Both grow together in the same loop, so index k in each is the same player and
     * matches seat k+1 on screen.
     */
    private ArrayList<String> ar = new ArrayList<String>();
    private ArrayList<String> idarray = new ArrayList<String>();
    /**
     * Crop row ids made fresh in each submit, seven per group, where index i belongs to seat i+1
     * of that group.
     */
    private List<String> offlineg1idslist = new ArrayList<String>();
	private List<String> offlineg2idslist = new ArrayList<String>();
	/**
	 * Counts the inserts the database handler reported as successful in the current submit; it is
	 * reset to 0 before inserting and then compared with 7 or 14.
	 */
	private int cropinsertCount;
    /**
     * Time of the submit in milliseconds, shared as the prefix of all fourteen crop ids made in
     * that submit.
     */
    private Long timeinlong;
    private Button nregacropSubbtn;
    
    /**
     * pNrb is the checked button of seat N, updated by that seat's listener and again by
     * cropsubmit. g1pXr1 and g1pXr2, and g2pXr1 and g2pXr2, are seat X's two choices in each group
     * and are labeled cropA and cropB.
     */
    private RadioButton p1rb,p2rb,p3rb,p4rb,p5rb,p6rb,p7rb,p8rb,p9rb,p10rb,p11rb,p12rb,p13rb,p14rb,
    					g1p1r1,g1p1r2,g1p2r1,g1p2r2,g1p3r1,g1p3r2,g1p4r1,g1p4r2,g1p5r1,g1p5r2,
    					g1p6r1,g1p6r2,g1p7r1,g1p7r2,g2p1r1,g2p1r2,g2p2r1,g2p2r2,g2p3r1,g2p3r2,
    					g2p4r1,g2p4r2,g2p5r1,g2p5r2,g2p6r1,g2p6r2,g2p7r1,g2p7r2;
    /**
     * One error label per seat. cropsubmit shows it with "Please Select Crop" and the seat's
     * listener hides it once a button is checked.
     */
    private TextView p1error,p2error,p3error,p4error,p5error,p6error,p7error,
    				p8error,p9error,p10error,p11error,p12error,p13error,p14error,
    							g1errormsg,g2errormsg,g1amt,g2amt;
    
    /**
     * One RadioGroup per seat, numbered 1 to 14 across both groups in the same order as the
     * pNradiotxt fields.
     */
    private RadioGroup ncropp1rg,ncropp2rg,ncropp3rg,ncropp4rg,ncropp5rg,ncropp6rg,ncropp7rg,ncropp8rg,
    										ncropp9rg,ncropp10rg,ncropp11rg,ncropp12rg,ncropp13rg,ncropp14rg;
	/**
	 * Set by cropsubmit for each checked seat: 4 when its text is "Wheat", 2 when it is "Gram" and
	 * 0 for any other crop. A seat with no checked button keeps its earlier value.
	 */
	private int p1c1,p2c1,p3c1,p4c1,p5c1,p6c1,p7c1,p8c1,p9c1,p10c1,p11c1,p12c1,p13c1,p14c1;

    /**
     * Default shared preferences of the activity. The editor writes langselection from the options
     * menu, and onCreateView reads the user, community and language keys from the same store.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
	/**
	 * Every read in this fragment and the player_crop delete and inserts go through this handler,
	 * created in onCreateView for the host activity.
	 */
	private DataBaseHandler db;
	/**
	 * Language read once in onCreateView; only "English", in any case, selects "en", and every
	 * other value selects "hn".
	 */
	private String selectedLang;
	/**
	 * Name labels for the seven seats of each group, filled from ar by index.
	 */
	private TextView ncropg1p1name, ncropg1p2name, ncropg1p3name,ncropg1p4name, ncropg1p5name,
                    ncropg1p6name, ncropg1p7name, ncropg2p1name,ncropg2p2name, ncropg2p3name,
                    ncropg2p4name, ncropg2p5name,ncropg2p6name, ncropg2p7name;
	
	/**
	 * Questions for the round, loaded after a successful save and sent on under the "questions"
	 * key.
	 */
	JSONArray questionsarray = new JSONArray(); 
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling setHasOptionsMenu(true) makes the host call onCreateOptionsMenu and
        // onOptionsItemSelected, which drive the language switch.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * The order of steps matters: preferences and db come first because every query below needs
     * userId, offlineCommunityId and db. The summary must exist before it is parsed into lists,
     * and the lists must be filled before the labels, names and updateViews use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(
                R.layout.fragment_nrega_crop_select, container, false);
        // This English title is replaced by the localized one when updateViews runs at the end of
        // this method.
        getActivity().setTitle("Crop Choice decisions");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Both ids are passed unchanged to every community and group query in this fragment.
        userId = preferences.getString("navuserid", "");
        offlineCommunityId=preferences.getString("offlinecommunityId","");
        db=new DataBaseHandler(getActivity());
        selectedLang = preferences.getString("langselection", "");

        playerroundtxt = (TextView) rootView.findViewById(R.id.nregacropRoundno);
        investedg1amtTxt = (TextView) rootView.findViewById(R.id.nregag1amt);
        investedg2amtTxt = (TextView) rootView.findViewById(R.id.nregag2amt);
        nregag1cropdettxt = (TextView) rootView.findViewById(R.id.nregag1cropdet);
        nregag2cropdettxt = (TextView) rootView.findViewById(R.id.nregag2cropdet);
        nregaselectCropG1LL=(LinearLayout) rootView.findViewById(R.id.nregacropSelG1LL);
        nregaselectCropG2LL=(LinearLayout) rootView.findViewById(R.id.nregacropSelG2LL);
        if (getArguments() != null) {
            // Both arguments are strings. roundNumber labels the screen and picks rows, and
            // variationtype chooses which irrigation rule runs below.
            playerRoundNo = getArguments().getString("roundNumber");
            variationType=(getArguments().getString("variationtype"));
            
            playerroundtxt.setText("Player Round No : " + playerRoundNo);
            // The arguments are kept, so a view rebuilt on this instance or on a turned screen
            // reads both values again.
        } else {	
            Toast.makeText(getActivity(),"Net is Low", Toast.LENGTH_SHORT).show();
        }
        
        // With "1" only Group 1's block is shown and with "2" both are shown; any other value
        // leaves the visibility set by the layout.
        groupCount=db.getGroupCountfromCommunity(offlineCommunityId);

        if(groupCount.equalsIgnoreCase("1")){
            nregaselectCropG1LL.setVisibility(View.VISIBLE);
            nregaselectCropG2LL.setVisibility(View.GONE);
        }else if(groupCount.equalsIgnoreCase("2")){
            nregaselectCropG1LL.setVisibility(View.VISIBLE);
            nregaselectCropG2LL.setVisibility(View.VISIBLE);
        }
        
        // Variation "1": a group's amount is its stored round total plus 2000 for each unit that
        // getg1nregacount returns, mapped on the standard scale: below 14000 gives 0 irrigations,
        // 14000 to 19999 gives 4, 20000 to 27999 gives 10, and 28000 or more gives 14.
        if(variationType.equalsIgnoreCase("1")){
        	List<String> grplist = new ArrayList<String>();
			// Group ids are collected in cursor order, and position 0 becomes Group 1 and position
			// 1 Group 2 in every later step. The group_name value is read but not kept. The loop
			// runs getCount times, so an empty cursor leaves the list empty.
			Cursor sindata= db.getCommunitygroupnameidData(offlineCommunityId, userId);
			if (sindata != null) {
			    sindata.moveToFirst();
			    for (int i = 0; i < sindata.getCount(); i++) {
			        String groupIdS = sindata.getString(sindata.getColumnIndex("group_id"));
			        sindata.getString(sindata.getColumnIndex("group_name"));
			        grplist.add(groupIdS);

			        sindata.moveToNext();
			    }
			    Log.e("community idsss-->", String.valueOf(grplist.size()));
			}
			
			   // The amount and count are shared by both groups in turn. g1data and g2data stay
			   // empty objects when their group is missing, and the parsing step then skips them.
			   Integer totalAmount=0;
			   Integer irrigationCount=0;
			   JSONObject g1data=new JSONObject();
			   JSONObject g2data=new JSONObject();
    	if(grplist.size()>0) {
    		// Only column 0 of the first row is used; with no row the total stays 0 and leads to 0
    		// irrigations.
    		Cursor g1sindata= db.getg1totalamount(grplist.get(0), playerRoundNo); 
            if (g1sindata.moveToFirst()) {
                totalAmount = g1sindata.getInt(0);
            }
			Cursor sindata2= db.getg1nregacount(grplist.get(0), playerRoundNo); 
			int nregaamt=0;
            if (sindata2.moveToFirst()) {
            	nregaamt = sindata2.getInt(0);
            }
             // Worked example: a stored total of 12000 and a count of 3 give 12000 + 6000 = 18000,
             // which falls in 14000 to 19999, so the group gets 4 irrigations. A total of 8000
             // with a count of 0 stays below 14000 and gets 0.
             nregaamt=nregaamt*2000;
             totalAmount=totalAmount+nregaamt;
             if(totalAmount<14000){
            	 irrigationCount=0;
             }else if((totalAmount>=14000) && (totalAmount<20000)){
            	 irrigationCount=4;
             }else if((totalAmount>=20000) && (totalAmount<28000)){
            	 irrigationCount=10;
             }else if((totalAmount>=28000)){
            	 irrigationCount=14;
             }
    		// Member array for the group; the parsing step reads player_id, first_name and
    		// last_name from each element.
    		JSONArray g1array= db.getg1totaldata(grplist.get(0));
    		JSONObject groupinvestObj = new JSONObject();
    		try {
    			groupinvestObj.put("amount", totalAmount);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		try {
    			g1data.put("group_id", grplist.get(0));
    			g1data.put("group_name", "Group1");
    			// The amount sits in a nested object under "amount", and the irrigation count is
    			// stored as a string that cropsubmit later parses back with Integer.parseInt.
    			g1data.put("groupinvestment", groupinvestObj);
    			g1data.put("no_of_irrigations", String.valueOf(irrigationCount));
    			g1data.put("totalmembers", g1array);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
             
    	}else{
    		// Only the local values are reset here; g1data stays empty, so no Group 1 values reach
    		// the lists.
    		irrigationCount=0;
    		totalAmount=0;
    	}
    	Log.e("total amount--->",String.valueOf(totalAmount));
		Log.e("Group1total dataaaa--->",g1data.toString());
		if(grplist.size() > 1) {
			
			// Group 2 follows the same rule with its own total and count. The shared
			// irrigationCount is overwritten, which leaves Group 1 unaffected because g1data
			// already holds its count as a string.
			Cursor g2sindata= db.getg1totalamount(grplist.get(1), playerRoundNo); 
			Integer totalAmount2=0;
			
            if (g2sindata.moveToFirst()) {
            	totalAmount2 = g2sindata.getInt(0);
            }
            
            Cursor sindata2= db.getg1nregacount(grplist.get(1), playerRoundNo); 
			int nregaamt=0;
            if (sindata2.moveToFirst()) {
            	nregaamt = sindata2.getInt(0);
            }
             nregaamt=nregaamt*2000;
             totalAmount2=totalAmount2+nregaamt;
             
            if(totalAmount2<14000){
           	 irrigationCount=0;
            }else if((totalAmount2>=14000) && (totalAmount2<20000)){
           	 irrigationCount=4;
            }else if((totalAmount2>=20000) && (totalAmount2<28000)){
           	 irrigationCount=10;
            }else if((totalAmount2>=28000)){
           	 irrigationCount=14;
            }
    		JSONArray g1array = db.getg1totaldata(grplist.get(1));
    		JSONObject groupinvestObj = new JSONObject();
    		try {
    			groupinvestObj.put("amount", totalAmount2);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		try {
    			g2data.put("group_id", grplist.get(1));
    			g2data.put("group_name", "Group2");
    			g2data.put("groupinvestment", groupinvestObj);
    			g2data.put("no_of_irrigations", String.valueOf(irrigationCount));
    			g2data.put("totalmembers", g1array);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}

    		
		}
    	Log.e("total amount--->",String.valueOf(totalAmount));
		Log.e("Group1total dataaaa--->",g2data.toString());
			// groupdata always gets two entries here, the second being an empty object when there
			// is one group; the has() checks in the parsing step skip it.
			JSONArray g1g2data=new JSONArray();
			g1g2data.put(g1data);
			g1g2data.put(g2data);

    		g1g2totaldata = new JSONObject();
    		try {
    			g1g2totaldata.put("groupdata", g1g2data);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		Log.e("total dataaaa--->",g1g2totaldata.toString());
        	
        	
        }else  if(variationType.equalsIgnoreCase("2")){
        	List<String> grplist = new ArrayList<String>();
			Cursor sindata= db.getCommunitygroupnameidData(offlineCommunityId, userId);
			if (sindata != null) {
			    sindata.moveToFirst();
			    for (int i = 0; i < sindata.getCount(); i++) {
			        String groupIdS = sindata.getString(sindata.getColumnIndex("group_id"));
			        sindata.getString(sindata.getColumnIndex("group_name"));
			        grplist.add(groupIdS);

			        sindata.moveToNext();
			    }
			    Log.e("community idsss-->", String.valueOf(grplist.size()));
			}
			
			   Integer totalAmount=0;
			   Integer irrigationCount=0;
			   JSONObject g1data=new JSONObject();
			   JSONObject g2data=new JSONObject();
    	if(grplist.size()>0) {
    		// development_choice is read from the first row of the cursor; any value other than
    		// "1" counts as "No".
    		Cursor g1sindata= db.getDevlopmentChoice(grplist.get(0), playerRoundNo);
			String g1ChoicedecisionS = null;
			if (g1sindata.moveToFirst()) {
			    String g1ChoicedecisionData = g1sindata.getString(g1sindata.getColumnIndex("development_choice"));
			
				if(g1ChoicedecisionData.equalsIgnoreCase("1")){
					g1ChoicedecisionS="Yes";	
				}else{
					g1ChoicedecisionS="No";
				}
			}
			// This total is both shown as the invested amount and, when the choice is "No", used
			// to pick the count.
			Cursor totalamountsindata= db.getg1totalamount(grplist.get(0), playerRoundNo); 
            if (totalamountsindata.moveToFirst()) {
            	totalAmount = totalamountsindata.getInt(0);
            }
             if(g1ChoicedecisionS.equalsIgnoreCase("Yes")){
            	 irrigationCount=14;
             }else{
	             if(totalAmount<14000){
	            	 irrigationCount=0;
	             }else if((totalAmount>=14000) && (totalAmount<20000)){
	            	 irrigationCount=4;
	             }else if((totalAmount>=20000) && (totalAmount<28000)){
	            	 irrigationCount=10;
	             }else if((totalAmount>=28000)){
	            	 irrigationCount=14;
	             }
             }
    		JSONArray g1array= db.getg1totaldata(grplist.get(0));
    		JSONObject groupinvestObj = new JSONObject();
    		try {
    			groupinvestObj.put("amount", totalAmount);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		try {
    			g1data.put("group_id", grplist.get(0));
    			g1data.put("group_name", "Group1");
    			g1data.put("groupinvestment", groupinvestObj);
    			g1data.put("no_of_irrigations", String.valueOf(irrigationCount));
    			g1data.put("totalmembers", g1array);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
             
    	}else{
    		irrigationCount=0;
    		totalAmount=0;
    	}
    	Log.e("total amount--->",String.valueOf(totalAmount));
		Log.e("Group1total dataaaa--->",g1data.toString());
		if(grplist.size() > 1) {
			String g2ChoicedecisionS = null;
			// Group 2 repeats the choice lookup and scale with its own rows, overwriting the
			// shared irrigationCount only after Group 1's count has been stored.
			Cursor g2sindata= db.getDevlopmentChoice(grplist.get(1), playerRoundNo); 
			if (g2sindata.moveToFirst()) {
			    String g2ChoicedecisionData = g2sindata.getString(g2sindata.getColumnIndex("development_choice"));
			
				if(g2ChoicedecisionData.equalsIgnoreCase("1")){
					g2ChoicedecisionS="Yes";	
				}else{
					g2ChoicedecisionS="No";
				}
			}
			Integer totalAmount2=0;
			Cursor totalamountsindata= db.getg1totalamount(grplist.get(1), playerRoundNo); 
            if (totalamountsindata.moveToFirst()) {
            	totalAmount2 = totalamountsindata.getInt(0);
            }
            if(g2ChoicedecisionS.equalsIgnoreCase("Yes")){
            	 irrigationCount=14;
             }else{
    			if(totalAmount2<14000){
    				irrigationCount=0;
    			}else if((totalAmount2>=14000) && (totalAmount2<20000)){
    				irrigationCount=4;
    			}else if((totalAmount2>=20000) && (totalAmount2<28000)){
    				irrigationCount=10;
    			}else if((totalAmount2>=28000)){
    				irrigationCount=14;
    			}
            }
    		JSONArray g1array = db.getg1totaldata(grplist.get(1));
    		JSONObject groupinvestObj = new JSONObject();
    		try {
    			groupinvestObj.put("amount", totalAmount2);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		try {
    			g2data.put("group_id", grplist.get(1));
    			g2data.put("group_name", "Group2");
    			g2data.put("groupinvestment", groupinvestObj);
    			g2data.put("no_of_irrigations", String.valueOf(irrigationCount));
    			g2data.put("totalmembers", g1array);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}

    		
		}
    	Log.e("total amount--->",String.valueOf(totalAmount));
		Log.e("Group1total dataaaa--->",g2data.toString());
			JSONArray g1g2data=new JSONArray();
			g1g2data.put(g1data);
			g1g2data.put(g2data);

    		g1g2totaldata= new JSONObject();

    		try {
    			g1g2totaldata.put("groupdata", g1g2data);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		Log.e("total dataaaa--->",g1g2totaldata.toString());
        	
        	
        }else if(variationType.equalsIgnoreCase("3")){
        	List<String> grplist = new ArrayList<String>();
			Cursor sindata= db.getCommunitygroupnameidData(offlineCommunityId, userId);
			if (sindata != null) {
			    sindata.moveToFirst();
			    for (int i = 0; i < sindata.getCount(); i++) {
			        String groupIdS = sindata.getString(sindata.getColumnIndex("group_id"));
			        sindata.getString(sindata.getColumnIndex("group_name"));
			        grplist.add(groupIdS);

			        sindata.moveToNext();
			    }
			    Log.e("community idsss-->", String.valueOf(grplist.size()));
			}
			
    		// Integer.parseInt needs a numeric round; round 7 is the only round in this variation
    		// where both groups use the standard scale alone.
    		if(Integer.parseInt(playerRoundNo)==7) {
    			Integer totalAmount=0;
    			Integer irrigationCount=0;
    			JSONObject g1data=new JSONObject();
    			JSONObject g2data=new JSONObject();
    			if(grplist.size()>0) {
    				Cursor g1sindata= db.getg1totalamount(grplist.get(0), playerRoundNo); 
    				if (g1sindata.moveToFirst()) {
    					totalAmount = g1sindata.getInt(0);
    				}
    				// Worked example: a round-7 total of 22000 falls in 20000 to 27999 and gives
    				// 10 irrigations.
    				if(totalAmount<14000){
    					irrigationCount=0;
    				}else if((totalAmount>=14000) && (totalAmount<20000)){
    					irrigationCount=4;
    				}else if((totalAmount>=20000) && (totalAmount<28000)){
    					irrigationCount=10;
    				}else if((totalAmount>=28000)){
    					irrigationCount=14;
    				}
    				JSONArray g1array= db.getg1totaldata(grplist.get(0));
    				JSONObject groupinvestObj = new JSONObject();
    				try {
    					groupinvestObj.put("amount", totalAmount);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    				try {
    					g1data.put("group_id", grplist.get(0));
    					g1data.put("group_name", "Group1");
    					g1data.put("groupinvestment", groupinvestObj);
    					g1data.put("no_of_irrigations", String.valueOf(irrigationCount));
    					g1data.put("totalmembers", g1array);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}else{
    				irrigationCount=0;
    				totalAmount=0;
    			}
    			Log.e("total amount--->",String.valueOf(totalAmount));
    			Log.e("Group1total dataaaa--->",g1data.toString());
    			if(grplist.size() > 1) {
    				// Group 2's round-7 total is read and scaled the same way, into its own amount
    				// variable.
    				Cursor g2sindata= db.getg1totalamount(grplist.get(1), playerRoundNo); 
    				Integer totalAmount2=0;
    				if (g2sindata.moveToFirst()) {
    					totalAmount2 = g2sindata.getInt(0);
    				}
    				if(totalAmount2<14000){
    					irrigationCount=0;
    				}else if((totalAmount2>=14000) && (totalAmount2<20000)){
    					irrigationCount=4;
    				}else if((totalAmount2>=20000) && (totalAmount2<28000)){
    					irrigationCount=10;
    				}else if((totalAmount2>=28000)){
    					irrigationCount=14;
    				}
    				JSONArray g1array = db.getg1totaldata(grplist.get(1));
    				JSONObject groupinvestObj = new JSONObject();
    				try {
    					groupinvestObj.put("amount", totalAmount2);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    				try {
    					g2data.put("group_id", grplist.get(1));
    					g2data.put("group_name", "Group2");
    					g2data.put("groupinvestment", groupinvestObj);
    					g2data.put("no_of_irrigations", String.valueOf(irrigationCount));
    					g2data.put("totalmembers", g1array);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}
    			Log.e("total amount--->",String.valueOf(totalAmount));
    			Log.e("Group1total dataaaa--->",g2data.toString());
    			// As in the other variations, the second entry is added even when it is empty.
    			JSONArray g1g2data=new JSONArray();
    			g1g2data.put(g1data);
    			g1g2data.put(g2data);

    			g1g2totaldata = new JSONObject();
    			try {
    				g1g2totaldata.put("groupdata", g1g2data);
    			} catch (JSONException e) {
    				e.printStackTrace();
    			}
    			Log.e("total dataaaa--->",g1g2totaldata.toString());
    		}else{
    			// Round totals are shared by both groups: Group 2 keeps Group 1's value when its cursor has no row
    			int totalAmount7=0;
    			int totalAmount8=0;
    			int totalAmount9=0;
    			int totalAmount10=0;
    			int totalAmount=0;
    			Integer irrigationCount=0;
    			JSONObject groupinvestObj=null;

    			// Only rounds 8 to 11 are handled. For any other round, groupinvestObj stays null
    			// and irrigationCount stays 0. JSONObject.put with a null value removes the key,
    			// so the group entry has no groupinvestment and no amount is listed for it.
    			if(playerRoundNo.equalsIgnoreCase("8")){
    				// Round 8: if the group's round-7 total is at least 15000, a lower scale
    				// applies: below 8000 gives 0, 8000 to 9999 gives 4, 10000 to 13999 gives 10,
    				// and 14000 or more gives 14. Otherwise the standard scale applies. For
    				// example, a round-7 total of 16000 and a round-8 total of 9000 give 4, while
    				// a round-7 total of 12000 with the same 9000 gives 0.
    				Cursor g1sindata7= db.getg1totalamount(grplist.get(0), 7+""); 
    				if (g1sindata7.moveToFirst()) {
    					totalAmount7 = g1sindata7.getInt(0);
    				}
    				Cursor g1sindata= db.getg1totalamount(grplist.get(0), playerRoundNo); 
    				if (g1sindata.moveToFirst()) {
    					totalAmount = g1sindata.getInt(0);
    				}
    				if(totalAmount7>=15000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else{
    					if(totalAmount<14000){
    						irrigationCount=0;
    					}else if((totalAmount>=14000) && (totalAmount<20000)){
    						irrigationCount=4;
    					}else if((totalAmount>=20000) && (totalAmount<28000)){
    						irrigationCount=10;
    					}else if((totalAmount>=28000)){
    						irrigationCount=14;
    					}
    				}
    				groupinvestObj = new JSONObject();
    				try {
    					groupinvestObj.put("amount", totalAmount);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}else if(playerRoundNo.equalsIgnoreCase("9")){
    				// Round 9 uses the lower scale when round 7 reached 15000 and round 8 reached
    				// 14000, or when round 8 alone reached 15000. For example, totals of 15000 for
    				// round 7 and 13000 for round 8 meet neither test, so 12000 in round 9 gives
    				// 0; with round 8 at 15000 the same 12000 gives 10.
    				Cursor g1sindata7= db.getg1totalamount(grplist.get(0), 7+""); 
    				if (g1sindata7.moveToFirst()) {
    					totalAmount7 = g1sindata7.getInt(0);
    				}
    				Cursor g1sindata8= db.getg1totalamount(grplist.get(0), "8"); 
    				if (g1sindata8.moveToFirst()) {
    					totalAmount8 = g1sindata8.getInt(0);
    				}
    				Cursor g1sindata= db.getg1totalamount(grplist.get(0), playerRoundNo); 
    				if (g1sindata.moveToFirst()) {
    					totalAmount = g1sindata.getInt(0);
    				}
    				if(totalAmount7>=15000 && totalAmount8>=14000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else if(totalAmount8>=15000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else{
    					if(totalAmount<14000){
    						irrigationCount=0;
    					}else if((totalAmount>=14000) && (totalAmount<20000)){
    						irrigationCount=4;
    					}else if((totalAmount>=20000) && (totalAmount<28000)){
    						irrigationCount=10;
    					}else if((totalAmount>=28000)){
    						irrigationCount=14;
    					}
    				}
    				groupinvestObj = new JSONObject();
    				try {
    					groupinvestObj.put("amount", totalAmount);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}else if(playerRoundNo.equalsIgnoreCase("10")){
    				// Round 10 uses the lower scale when a round of at least 15000 is followed by
    				// rounds of at least 14000 up to round 9: rounds 7, 8 and 9; or rounds 8 and
    				// 9; or round 9 alone at 15000.
    				Cursor g1sindata7= db.getg1totalamount(grplist.get(0), 7+""); 
    				if (g1sindata7.moveToFirst()) {
    					totalAmount7 = g1sindata7.getInt(0);
    				}
    				Cursor g1sindata8= db.getg1totalamount(grplist.get(0), "8"); 
    				if (g1sindata8.moveToFirst()) {
    					totalAmount8 = g1sindata8.getInt(0);
    				}
    				Cursor g1sindata9= db.getg1totalamount(grplist.get(0), "9"); 
    				if (g1sindata9.moveToFirst()) {
    					totalAmount9 = g1sindata9.getInt(0);
    				}
    				Cursor g1sindata= db.getg1totalamount(grplist.get(0), playerRoundNo); 
    				if (g1sindata.moveToFirst()) {
    					totalAmount = g1sindata.getInt(0);
    				}
    				// Every lower-scale branch uses the same cut-offs, so the chain of conditions
    				// only decides whether the lower or the standard scale applies.
    				if(totalAmount7>=15000 && totalAmount8>=14000 && totalAmount9>=14000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else if(totalAmount8>=15000 && totalAmount9>=14000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else if(totalAmount9>=15000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else{
    					if(totalAmount<14000){
    						irrigationCount=0;
    					}else if((totalAmount>=14000) && (totalAmount<20000)){
    						irrigationCount=4;
    					}else if((totalAmount>=20000) && (totalAmount<28000)){
    						irrigationCount=10;
    					}else if((totalAmount>=28000)){
    						irrigationCount=14;
    					}
    				}
    				groupinvestObj = new JSONObject();
    				try {
    					groupinvestObj.put("amount", totalAmount);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}else if(playerRoundNo.equalsIgnoreCase("11")){
    				// Round 11 extends the same pattern through round 10. For example, round
    				// totals of 9000, 15000, 14500 and 14000 for rounds 7 to 10 meet the second
    				// condition, so 11000 in round 11 gives 10 irrigations.
    				Cursor g1sindata7= db.getg1totalamount(grplist.get(0), 7+""); 
    				if (g1sindata7.moveToFirst()) {
    					totalAmount7 = g1sindata7.getInt(0);
    				}
    				Cursor g1sindata8= db.getg1totalamount(grplist.get(0), "8"); 
    				if (g1sindata8.moveToFirst()) {
    					totalAmount8 = g1sindata8.getInt(0);
    				}
    				Cursor g1sindata9= db.getg1totalamount(grplist.get(0), "9"); 
    				if (g1sindata9.moveToFirst()) {
    					totalAmount9 = g1sindata9.getInt(0);
    				}
    				Cursor g1sindata10= db.getg1totalamount(grplist.get(0), "10"); 
    				if (g1sindata10.moveToFirst()) {
    					totalAmount10 = g1sindata10.getInt(0);
    				}
    				Cursor g1sindata= db.getg1totalamount(grplist.get(0), playerRoundNo); 
    				if (g1sindata.moveToFirst()) {
    					totalAmount = g1sindata.getInt(0);
    				}
    				if(totalAmount7>=15000 && totalAmount8>=14000 && totalAmount9>=14000 && totalAmount10>=14000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else if(totalAmount8>=15000 && totalAmount9>=14000 && totalAmount10>=14000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else if(totalAmount9>=15000 && totalAmount10>=14000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else if(totalAmount10>=15000){
    					if(totalAmount<8000){
    						irrigationCount=0;
    					}else if((totalAmount>=8000) && (totalAmount<10000)){
    						irrigationCount=4;
    					}else if((totalAmount>=10000) && (totalAmount<14000)){
    						irrigationCount=10;
    					}else if((totalAmount>=14000)){
    						irrigationCount=14;
    					}
    				}else{
    					if(totalAmount<14000){
    						irrigationCount=0;
    					}else if((totalAmount>=14000) && (totalAmount<20000)){
    						irrigationCount=4;
    					}else if((totalAmount>=20000) && (totalAmount<28000)){
    						irrigationCount=10;
    					}else if((totalAmount>=28000)){
    						irrigationCount=14;
    					}
    				}
    				// Only the rounds handled here create the investment object; the group entry
    				// below relies on it being non-null to carry an amount.
    				groupinvestObj = new JSONObject();
    				try {
    					groupinvestObj.put("amount", totalAmount);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}

    			JSONObject g1data=new JSONObject();
    			// Group 1's entry is built from the values of the matching round branch above,
    			// together with its member list.
    			JSONArray g1array= db.getg1totaldata(grplist.get(0));
    			try {
    				g1data.put("group_id", grplist.get(0));
    				g1data.put("group_name", "Group1");
    				g1data.put("groupinvestment", groupinvestObj);
    				g1data.put("no_of_irrigations", String.valueOf(irrigationCount));
    				g1data.put("totalmembers", g1array);
    			} catch (JSONException e) {
    				e.printStackTrace();
    			}

    			if(grplist.size() > 1) {
    				// Group 2 repeats the Group 1 rules with its own round totals and assigns a
    				// new groupinvestObj. Group 1's entry already holds its own objects and string
    				// count, so it is not changed by this.
    				if(playerRoundNo.equalsIgnoreCase("8")){
    					Cursor g2sindata7= db.getg1totalamount(grplist.get(1), 7+""); 
    					if (g2sindata7.moveToFirst()) {
    						totalAmount7 = g2sindata7.getInt(0);
    					}
    					// totalAmount for Group 2 keeps Group 1's round total when this cursor has
    					// no row, in the same way as the earlier-round totals.
    					Cursor g2sindata= db.getg1totalamount(grplist.get(1), playerRoundNo); 
    					if (g2sindata.moveToFirst()) {
    						totalAmount = g2sindata.getInt(0);
    					}
    					if(totalAmount7>=15000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else{
    						if(totalAmount<14000){
    							irrigationCount=0;
    						}else if((totalAmount>=14000) && (totalAmount<20000)){
    							irrigationCount=4;
    						}else if((totalAmount>=20000) && (totalAmount<28000)){
    							irrigationCount=10;
    						}else if((totalAmount>=28000)){
    							irrigationCount=14;
    						}
    					}
    					groupinvestObj = new JSONObject();
    					try {
    						groupinvestObj.put("amount", totalAmount);
    					} catch (JSONException e) {
    						e.printStackTrace();
    					}
    				}else if(playerRoundNo.equalsIgnoreCase("9")){
    					Cursor g2sindata7= db.getg1totalamount(grplist.get(1), 7+""); 
    					if (g2sindata7.moveToFirst()) {
    						totalAmount7 = g2sindata7.getInt(0);
    					}
    					Cursor g2sindata8= db.getg1totalamount(grplist.get(1), "8"); 
    					if (g2sindata8.moveToFirst()) {
    						totalAmount8 = g2sindata8.getInt(0);
    					}
    					Cursor g2sindata= db.getg1totalamount(grplist.get(1), playerRoundNo); 
    					if (g2sindata.moveToFirst()) {
    						totalAmount = g2sindata.getInt(0);
    					}
    					if(totalAmount7>=15000 && totalAmount8>=14000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else if(totalAmount8>=15000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else{
    						if(totalAmount<14000){
    							irrigationCount=0;
    						}else if((totalAmount>=14000) && (totalAmount<20000)){
    							irrigationCount=4;
    						}else if((totalAmount>=20000) && (totalAmount<28000)){
    							irrigationCount=10;
    						}else if((totalAmount>=28000)){
    							irrigationCount=14;
    						}
    					}
    					groupinvestObj = new JSONObject();
    					try {
    						groupinvestObj.put("amount", totalAmount);
    					} catch (JSONException e) {
    						e.printStackTrace();
    					}
    				}else if(playerRoundNo.equalsIgnoreCase("10")){
    					Cursor g2sindata7= db.getg1totalamount(grplist.get(1), 7+""); 
    					if (g2sindata7.moveToFirst()) {
    						totalAmount7 = g2sindata7.getInt(0);
    					}
    					Cursor g2sindata8= db.getg1totalamount(grplist.get(1), "8"); 
    					if (g2sindata8.moveToFirst()) {
    						totalAmount8 = g2sindata8.getInt(0);
    					}
    					Cursor g2sindata9= db.getg1totalamount(grplist.get(1), "9"); 
    					if (g2sindata9.moveToFirst()) {
    						totalAmount9 = g2sindata9.getInt(0);
    					}
    					Cursor g2sindata= db.getg1totalamount(grplist.get(1), playerRoundNo); 
    					if (g2sindata.moveToFirst()) {
    						totalAmount = g2sindata.getInt(0);
    					}
    					if(totalAmount7>=15000 && totalAmount8>=14000 && totalAmount9>=14000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else if(totalAmount8>=15000 && totalAmount9>=14000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else if(totalAmount9>=15000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else{
    						if(totalAmount<14000){
    							irrigationCount=0;
    						}else if((totalAmount>=14000) && (totalAmount<20000)){
    							irrigationCount=4;
    						}else if((totalAmount>=20000) && (totalAmount<28000)){
    							irrigationCount=10;
    						}else if((totalAmount>=28000)){
    							irrigationCount=14;
    						}
    					}
    					groupinvestObj = new JSONObject();
    					try {
    						groupinvestObj.put("amount", totalAmount);
    					} catch (JSONException e) {
    						e.printStackTrace();
    					}
    				}else if(playerRoundNo.equalsIgnoreCase("11")){
    					Cursor g2sindata7= db.getg1totalamount(grplist.get(1), 7+""); 
    					if (g2sindata7.moveToFirst()) {
    						totalAmount7 = g2sindata7.getInt(0);
    					}
    					Cursor g2sindata8= db.getg1totalamount(grplist.get(1), "8"); 
    					if (g2sindata8.moveToFirst()) {
    						totalAmount8 = g2sindata8.getInt(0);
    					}
    					Cursor g2sindata9= db.getg1totalamount(grplist.get(1), "9"); 
    					if (g2sindata9.moveToFirst()) {
    						totalAmount9 = g2sindata9.getInt(0);
    					}
    					Cursor g2sindata10= db.getg1totalamount(grplist.get(1), "10"); 
    					if (g2sindata10.moveToFirst()) {
    						totalAmount10 = g2sindata10.getInt(0);
    					}
    					Cursor g2sindata= db.getg1totalamount(grplist.get(1), playerRoundNo); 
    					if (g2sindata.moveToFirst()) {
    						totalAmount = g2sindata.getInt(0);
    					}
    					if(totalAmount7>=15000 && totalAmount8>=14000 && totalAmount9>=14000 && totalAmount10>=14000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else if(totalAmount8>=15000 && totalAmount9>=14000 && totalAmount10>=14000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else if(totalAmount9>=15000 && totalAmount10>=14000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else if(totalAmount10>=15000){
    						if(totalAmount<8000){
    							irrigationCount=0;
    						}else if((totalAmount>=8000) && (totalAmount<10000)){
    							irrigationCount=4;
    						}else if((totalAmount>=10000) && (totalAmount<14000)){
    							irrigationCount=10;
    						}else if((totalAmount>=14000)){
    							irrigationCount=14;
    						}
    					}else{
    						if(totalAmount<14000){
    							irrigationCount=0;
    						}else if((totalAmount>=14000) && (totalAmount<20000)){
    							irrigationCount=4;
    						}else if((totalAmount>=20000) && (totalAmount<28000)){
    							irrigationCount=10;
    						}else if((totalAmount>=28000)){
    							irrigationCount=14;
    						}
    					}
    					groupinvestObj = new JSONObject();
    					try {
    						groupinvestObj.put("amount", totalAmount);
    					} catch (JSONException e) {
    						e.printStackTrace();
    					}
    				}
    			}
    			// Unlike the other variations, Group 2's entry is added only when a second group
    			// exists, so groupdata has a single entry for one group.
    			JSONArray g1g2data=new JSONArray();
    			g1g2data.put(g1data);
    			if(grplist.size() > 1) {
    				// groupinvestObj and irrigationCount hold Group 2's values at this point,
    				// since its rules ran after Group 1's entry was built.
    				JSONArray g2array = db.getg1totaldata(grplist.get(1));
    				JSONObject g2data=new JSONObject();
    				try {
    					g2data.put("group_id", grplist.get(1));
    					g2data.put("group_name", "Group2");
    					g2data.put("groupinvestment", groupinvestObj);
    					g2data.put("no_of_irrigations", String.valueOf(irrigationCount));
    					g2data.put("totalmembers", g2array);
    					g1g2data.put(g2data);
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}
    			g1g2totaldata = new JSONObject();
    			try {
    				g1g2totaldata.put("groupdata", g1g2data);
    			} catch (JSONException e) {
    				e.printStackTrace();
    			}
    		}
        	
        }else{
        	// Any variation other than "1", "2" and "3": each group's stored total goes through
        	// the standard scale, with separate amount and count variables for each group. For
        	// example, 28000 for Group 1 and 13999 for Group 2 give 14 and 0.
        	List<String> grplist = new ArrayList<String>();
			Cursor sindata= db.getCommunitygroupnameidData(offlineCommunityId, userId);
			if (sindata != null) {
			    sindata.moveToFirst();
			    for (int i = 0; i < sindata.getCount(); i++) {
			        String groupIdS = sindata.getString(sindata.getColumnIndex("group_id"));
			        sindata.getString(sindata.getColumnIndex("group_name"));
			        grplist.add(groupIdS);
			        sindata.moveToNext();
			    }
			    Log.e("community idsss-->", String.valueOf(grplist.size()));
			}
			
			   Integer g1amount1=0;
			   Integer g2amount1=0;
			   Integer g1irrigationCount=0;
			   Integer g2irrigationCount=0;
			   JSONObject g1data=new JSONObject();
			   JSONObject g2data=new JSONObject();
    	if(grplist.size()>0) {
    		// No nrega addition or development choice applies here; the stored round total alone
    		// decides the count.
    		Cursor g1sindata= db.getg1totalamount(grplist.get(0), playerRoundNo); 
            if (g1sindata.moveToFirst()) {
                g1amount1 = g1sindata.getInt(0);
            }
            if(g1amount1<14000){
           	 	g1irrigationCount=0;
            }else if((g1amount1>=14000) && (g1amount1<20000)){
           	 g1irrigationCount=4;
            }else if((g1amount1>=20000) && (g1amount1<28000)){
           	 g1irrigationCount=10;
            }else if((g1amount1>=28000)){
           	 g1irrigationCount=14;
            }
             
            
    		JSONArray g1array= db.getg1totaldata(grplist.get(0));
    		JSONObject groupinvestObj = new JSONObject();
    		try {
    			groupinvestObj.put("amount", g1amount1);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		try {
    			g1data.put("group_id", grplist.get(0));
    			g1data.put("group_name", "Group1");
    			g1data.put("groupinvestment", groupinvestObj);
    			g1data.put("no_of_irrigations", String.valueOf(g1irrigationCount));
    			
    			g1data.put("totalmembers", g1array);
    			
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
             
    	}else{
    		// Only the count is reset; g1data stays empty, so the lists get no Group 1 values.
    		g1irrigationCount=0;
    	}
    	Log.e("total amount--->",String.valueOf(g1amount1));
		Log.e("Group1total dataaaa--->",g1data.toString());
		if(grplist.size() > 1) {
			// Group 2's amount defaults to 0 and gives 0 irrigations when its cursor has no row.
			Cursor g2sindata= db.getg1totalamount(grplist.get(1), playerRoundNo); 
            if (g2sindata.moveToFirst()) {
                g2amount1 = g2sindata.getInt(0);
            }
            if(g2amount1<14000){
            	g2irrigationCount=0;
            }else if((g2amount1>=14000) && (g2amount1<20000)){
           	 g2irrigationCount=4;
            }else if((g2amount1>=20000) && (g2amount1<28000)){
           	 g2irrigationCount=10;
            }else if((g2amount1>=28000)){
           	 g2irrigationCount=14;
            }
    		JSONArray g1array = db.getg1totaldata(grplist.get(1));
    		JSONObject groupinvestObj = new JSONObject();
    		try {
    			groupinvestObj.put("amount", g2amount1);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		try {
    			g2data.put("group_id", grplist.get(1));
    			g2data.put("group_name", "Group2");
    			g2data.put("groupinvestment", groupinvestObj);
    			g2data.put("no_of_irrigations", String.valueOf(g2irrigationCount));
    			g2data.put("totalmembers", g1array);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}

    		
		}
    	Log.e("total amount--->",String.valueOf(g1amount1));
		Log.e("Group1total dataaaa--->",g2data.toString());
			// Two entries are always added here, and an empty second entry is skipped by the has()
			// checks in the parsing step.
			JSONArray g1g2data=new JSONArray();
			g1g2data.put(g1data);
			g1g2data.put(g2data);

    		g1g2totaldata= new JSONObject();

    		try {
    			g1g2totaldata.put("groupdata", g1g2data);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		Log.e("total dataaaa--->",g1g2totaldata.toString());
        
        }

        
        // The lists are fields that outlive the view, for example when this fragment comes back
        // from the back stack and onCreateView runs again on the same instance, so they are
        // emptied before being refilled.
        al_irr.clear();
        al_amt.clear();
        groupid_array.clear();
        ar.clear();
        idarray.clear();
        try {
			// First pass: each entry with the keys adds its irrigation count and amount. The
			// groupinvestment value is read with getString, which returns the nested object's JSON
			// text, and that text is parsed again to get "amount".
			if(g1g2totaldata.length() > 0) {
				JSONArray gameGroupArray = g1g2totaldata.getJSONArray("groupdata");
				for (int i = 0; i < gameGroupArray.length(); i++) {
					JSONObject jsonObject = gameGroupArray.getJSONObject(i);
					if(jsonObject.has("no_of_irrigations")) {
						String gamedetails = jsonObject.getString("no_of_irrigations");
						al_irr.add(gamedetails);
					}
					if (jsonObject.has("groupinvestment")) {
						String groupinvestment = jsonObject.getString("groupinvestment");
						JSONObject jsonObjectamt= new JSONObject(groupinvestment);
						groupinvestment=jsonObjectamt.getString("amount");
						al_amt.add(groupinvestment);

					}
				}
				// Second pass over the same entries: group ids and members are appended in group
				// order, so with seven members in Group 1 its players take indexes 0 to 6 and
				// Group 2's take 7 to 13.
				JSONArray gameGroupArrayp = g1g2totaldata.getJSONArray("groupdata");
				for (int i = 0; i < gameGroupArrayp.length(); i++) { //no of groups
					JSONObject jsonObject = gameGroupArrayp.getJSONObject(i);
					Log.e("GA---------------L",String.valueOf(gameGroupArrayp.length()));
					if(jsonObject.has("group_id")) {
						group_id = jsonObject.getString("group_id");
						groupid_array.add(group_id);
					}
					if (jsonObject.has("totalmembers")) {
						String totalplayers = jsonObject.getString("totalmembers");
						// totalmembers is read as JSON text and parsed back into an array; an
						// entry without the key adds no players.
						JSONArray playersarray = new JSONArray(totalplayers);
						for (int j = 0; j < playersarray.length(); j++) {
							JSONObject jsonObject2 = playersarray.getJSONObject(j);
							Log.e("GA 2---------------L",String.valueOf(playersarray.length()));
							GroupPlayers grplayers = new GroupPlayers();
							grplayers.setPlayer_id(jsonObject2.getString("player_id"));
							grplayers.setFirst_name(jsonObject2.getString("first_name"));
							grplayers.setLast_name(jsonObject2.getString("last_name"));
							Log.e("GA ---names----------",jsonObject2.getString("first_name"));
							// The name and the id are added in the same step, which keeps ar and
							// idarray aligned by index.
							ar.add(jsonObject2.getString("first_name") + " " + jsonObject2.getString("last_name"));
							idarray.add(jsonObject2.getString("player_id"));
						}
					}
				}
			}
			else{
				Log.e("Game null Amount-------","Game amout is nulll");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
        // These irrigation labels are local to this method, so updateViews cannot reach them and
        // they keep the English prefix.
        TextView g1irrTv=(TextView) rootView.findViewById(R.id.g1irr);
        TextView g2irrTv=(TextView) rootView.findViewById(R.id.g2irr);
        
        // Group 1's labels come from index 0 of both lists; Group 2's are set only when a second
        // amount exists. Any exception while reading is printed and the labels keep their layout
        // text.
        if(al_amt.size() > 0) {
        	try {
				investedg1amtTxt.setText("Invested Amount : " + al_amt.get(0));
			g1irrTv.setText("No.Of Irrigations : " + al_irr.get(0));
			if(al_amt.size() > 1) {
				investedg2amtTxt.setText("Invested Amount : " + al_amt.get(1));
				g2irrTv.setText("No.Of Irrigations : " + al_irr.get(1));
			}
			}catch (Exception e){
				e.printStackTrace();
			}
        }
        else{
			Log.e("Game null Amount-------","amount is null");
        }

        ncropg1p1name = (TextView) rootView.findViewById(R.id.ncropg1p1);
        ncropg1p2name = (TextView) rootView.findViewById(R.id.ncropg1p2);
        ncropg1p3name = (TextView) rootView.findViewById(R.id.ncropg1p3);
        ncropg1p4name = (TextView) rootView.findViewById(R.id.ncropg1p4);
        ncropg1p5name = (TextView) rootView.findViewById(R.id.ncropg1p5);
        ncropg1p6name = (TextView) rootView.findViewById(R.id.ncropg1p6);
        ncropg1p7name = (TextView) rootView.findViewById(R.id.ncropg1p7);
        ncropg2p1name = (TextView) rootView.findViewById(R.id.ncropg2p1);
        ncropg2p2name = (TextView) rootView.findViewById(R.id.ncropg2p2);
        ncropg2p3name = (TextView) rootView.findViewById(R.id.ncropg2p3);
        ncropg2p4name = (TextView) rootView.findViewById(R.id.ncropg2p4);
        ncropg2p5name = (TextView) rootView.findViewById(R.id.ncropg2p5);
        ncropg2p6name = (TextView) rootView.findViewById(R.id.ncropg2p6);
        ncropg2p7name = (TextView) rootView.findViewById(R.id.ncropg2p7);
        
	        ncropp1rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer1rg);
	        ncropp2rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer2rg);
	        ncropp3rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer3rg);
	        ncropp4rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer4rg);
	        ncropp5rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer5rg);
	        ncropp6rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer6rg);
	        ncropp7rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer7rg);
	        ncropp8rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer8rg);
	        ncropp9rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer9rg);
	        ncropp10rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer10rg);
	        ncropp11rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer11rg);
	        ncropp12rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer12rg);
	        ncropp13rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer13rg);
	        ncropp14rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer14rg);

	        p1error=(TextView)rootView.findViewById(R.id.p1croperror);
	        p2error=(TextView)rootView.findViewById(R.id.p2croperror);
	        p3error=(TextView)rootView.findViewById(R.id.p3croperror);
	        p4error=(TextView)rootView.findViewById(R.id.p4croperror);
	        p5error=(TextView)rootView.findViewById(R.id.p5croperror);
	        p6error=(TextView)rootView.findViewById(R.id.p6croperror);
	        p7error=(TextView)rootView.findViewById(R.id.p7croperror);
	        p8error=(TextView)rootView.findViewById(R.id.p8croperror);
	        p9error=(TextView)rootView.findViewById(R.id.p9croperror);
	        p10error=(TextView)rootView.findViewById(R.id.p10croperror);
	        p11error=(TextView)rootView.findViewById(R.id.p11croperror);
	        p12error=(TextView)rootView.findViewById(R.id.p12croperror);
	        p13error=(TextView)rootView.findViewById(R.id.p13croperror);
	        p14error=(TextView)rootView.findViewById(R.id.p14croperror);
	        
	        g1errormsg=(TextView)rootView.findViewById(R.id.g1irrerrormsg);
	        g2errormsg=(TextView)rootView.findViewById(R.id.g2irrerrormsg);

        nregacropSubbtn=(Button)rootView.findViewById(R.id.nregacropsubmit);
        
        
        // Every row overwrites cropA and cropB, so the last row of the community's crop data
        // supplies the two names.
        Cursor sindata= db.getCommunitycropData(offlineCommunityId);
        if (sindata != null) {
            sindata.moveToFirst();
            for (int i = 0; i < sindata.getCount(); i++) {
                cropA = sindata.getString(sindata.getColumnIndex("crop_A"));
                cropB = sindata.getString(sindata.getColumnIndex("crop_B"));

                sindata.moveToNext();
            }   
        }

        
        // The layout ids of the seat buttons follow several naming styles; the pairing of each
        // seat with its two buttons is the one listed here.
        g1p1r1=(RadioButton) rootView.findViewById(R.id.g1p1r1);
        g1p1r2=(RadioButton) rootView.findViewById(R.id.g1p1r2);
        g1p2r1=(RadioButton) rootView.findViewById(R.id.radioButton3);
        g1p2r2=(RadioButton) rootView.findViewById(R.id.radioButton4);
        g1p3r1=(RadioButton) rootView.findViewById(R.id.radioButton5);
        g1p3r2=(RadioButton) rootView.findViewById(R.id.radioButton6);
        g1p4r1=(RadioButton) rootView.findViewById(R.id.radioButton7);
        g1p4r2=(RadioButton) rootView.findViewById(R.id.radioButton8);
        g1p5r1=(RadioButton) rootView.findViewById(R.id.radioButton9);
        g1p5r2=(RadioButton) rootView.findViewById(R.id.radioButton10);
        g1p6r1=(RadioButton) rootView.findViewById(R.id.radioButton11);
        g1p6r2=(RadioButton) rootView.findViewById(R.id.radioButton12);
        g1p7r1=(RadioButton) rootView.findViewById(R.id.p7wheat);
        g1p7r2=(RadioButton) rootView.findViewById(R.id.p7gram);

        g2p1r1=(RadioButton) rootView.findViewById(R.id.p8wh);
        g2p1r2=(RadioButton) rootView.findViewById(R.id.p8gram);
        g2p2r1=(RadioButton) rootView.findViewById(R.id.p9wh);
        g2p2r2=(RadioButton) rootView.findViewById(R.id.p9gr);
        g2p3r1=(RadioButton) rootView.findViewById(R.id.p10wh);
        g2p3r2=(RadioButton) rootView.findViewById(R.id.p10gr);
        g2p4r1=(RadioButton) rootView.findViewById(R.id.p11wh);
        g2p4r2=(RadioButton) rootView.findViewById(R.id.p11gr);
        g2p5r1=(RadioButton) rootView.findViewById(R.id.p12wh);
        g2p5r2=(RadioButton) rootView.findViewById(R.id.p12gr);
        g2p6r1=(RadioButton) rootView.findViewById(R.id.p13wh);
        g2p6r2=(RadioButton) rootView.findViewById(R.id.p13gr);
        g2p7r1=(RadioButton) rootView.findViewById(R.id.p14wh);
        g2p7r2=(RadioButton) rootView.findViewById(R.id.p14gr);

        // The first button of every seat shows cropA and the second shows cropB, so the text
        // cropsubmit reads for a seat is one of these two names, which its crop lists then
        // classify.
        g1p1r1.setText(cropA);
        g1p1r2.setText(cropB);
        g1p2r1.setText(cropA);
        g1p2r2.setText(cropB);
        g1p3r1.setText(cropA);
        g1p3r2.setText(cropB);
        g1p4r1.setText(cropA);
        g1p4r2.setText(cropB);
        g1p5r1.setText(cropA);
        g1p5r2.setText(cropB);
        g1p6r1.setText(cropA);
        g1p6r2.setText(cropB);
        g1p7r1.setText(cropA);
        g1p7r2.setText(cropB);

        g2p1r1.setText(cropA);
        g2p1r2.setText(cropB);
        g2p2r1.setText(cropA);
        g2p2r2.setText(cropB);
        g2p3r1.setText(cropA);
        g2p3r2.setText(cropB);
        g2p4r1.setText(cropA);
        g2p4r2.setText(cropB);
        g2p5r1.setText(cropA);
        g2p5r2.setText(cropB);
        g2p6r1.setText(cropA);
        g2p6r2.setText(cropB);
        g2p7r1.setText(cropA);
        g2p7r2.setText(cropB);
        // Seats 1 to 7 take names 0 to 6 from ar, in the order getg1totaldata returned Group 1's
        // members.
        ncropg1p1name.setText(ar.get(0));
        ncropg1p2name.setText(ar.get(1));
        ncropg1p3name.setText(ar.get(2));
        ncropg1p4name.setText(ar.get(3));
        ncropg1p5name.setText(ar.get(4));
        ncropg1p6name.setText(ar.get(5));
        ncropg1p7name.setText(ar.get(6));

        // Group 2's names are set only when more than seven names were loaded, the same test
        // cropsubmit uses for seats 8 to 14.
        if(ar.size()>7) {
            ncropg2p1name.setText(ar.get(7));
            ncropg2p2name.setText(ar.get(8));
            ncropg2p3name.setText(ar.get(9));
            ncropg2p4name.setText(ar.get(10));
            ncropg2p5name.setText(ar.get(11));
            ncropg2p6name.setText(ar.get(12));
            ncropg2p7name.setText(ar.get(13));
        }
        
// Each seat's listener keeps pNrb pointing at the checked button. The id is -1 when the group is
// cleared; findViewById then returns null and the toast asks for a crop. A checked button hides
// the seat's error label shown by an earlier submit.
ncropp1rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	 								@Override
	 								public void onCheckedChanged(RadioGroup rg, int i) {
		                                p1rb = (RadioButton) rg.findViewById(i);
		                                if(i==-1){
		             			        	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
		             			        }
		                                if(p1rb!=null) {
		                                    p1error.setVisibility(View.GONE);

		                                }
		                              }
	 							});
        
ncropp2rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	@Override
	public void onCheckedChanged(RadioGroup rg, int i) {
        p2rb = (RadioButton) rg.findViewById(i);
        if(i==-1){
        	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
        }
        if(p2rb!=null) {
            p2error.setVisibility(View.GONE);

        }
      }
});

ncropp3rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p3rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p3rb!=null) {
        p3error.setVisibility(View.GONE);

    }
  }
});

ncropp4rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p4rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p4rb!=null) {
        p4error.setVisibility(View.GONE);

    }
  }
});

ncropp5rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p5rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p5rb!=null) {
        p5error.setVisibility(View.GONE);

    }
  }
});

ncropp6rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p6rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p6rb!=null) {
        p6error.setVisibility(View.GONE);

    }
  }
});

ncropp7rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p7rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p7rb!=null) {
        p7error.setVisibility(View.GONE);

    }
  }
});

// Seats 8 to 14 use the same listener form for Group 2's radio groups.
ncropp8rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p8rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p8rb!=null) {
        p8error.setVisibility(View.GONE);

    }
  }
});

ncropp9rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p9rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p9rb!=null) {
        p9error.setVisibility(View.GONE);

    }
  }
});

ncropp10rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p10rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p10rb!=null) {
        p10error.setVisibility(View.GONE);

    }
  }
});

ncropp11rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p11rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p11rb!=null) {
        p11error.setVisibility(View.GONE);

    }
  }
});

ncropp12rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p12rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p12rb!=null) {
        p12error.setVisibility(View.GONE);

    }
  }
});

ncropp13rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p13rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p13rb!=null) {
        p13error.setVisibility(View.GONE);

    }
  }
});

ncropp14rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(RadioGroup rg, int i) {
    p14rb = (RadioButton) rg.findViewById(i);
    if(i==-1){
    	Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
    }
    if(p14rb!=null) {
        p14error.setVisibility(View.GONE);

    }
  }
});


  
   // A tap starts cropsubmit, which disables this button while it saves.
   nregacropSubbtn.setOnClickListener(new View.OnClickListener() {
   	 
            @Override
            public void onClick(View arg0) {
        cropsubmit();
            }
        });


// Localization runs last because updateViews writes into views found above and reads al_amt, which
// the parsing step filled.
if(selectedLang.equalsIgnoreCase("English")){
 	 updateViews("en");
   }else{
  	updateViews("hn");

   }
        
        return rootView;
    }

	 /**
	  * Takes the Resources of the context returned by LocaleHelper.setLocale for the given code
	  * and rewrites the title, round label, group headings and button text with strings from that
	  * locale. The options menu calls it again when the language changes, so it must only run
	  * after onCreateView has found the views.
	  */
	 private void updateViews(String languageCode) {
	     Context context = LocaleHelper.setLocale(getActivity(), languageCode);
	     Resources resources = context.getResources();
	     getActivity().setTitle(resources.getString(R.string.cropsel));
	     // This replaces the English "Player Round No" text set in onCreateView with the localized
	     // prefix.
	     playerroundtxt.setText(resources.getString(R.string.amtroundcnt)+" " +playerRoundNo);
	     nregag1cropdettxt.setText(resources.getString(R.string.amtg1det));
	     nregag2cropdettxt.setText(resources.getString(R.string.amtg2det));
	     nregacropSubbtn.setText(resources.getString(R.string.subbtn));


	     // Only the invested-amount labels are re-prefixed; an amount missing for Group 2 leaves
	     // its label as it was.
	     if(al_amt.size()>0) {
	    	 try {
	 	    	investedg1amtTxt.setText(resources.getString(R.string.investamt)+" " + al_amt.get(0));
	 	        if(al_amt.size()>1) {
	 	            investedg2amtTxt.setText(resources.getString(R.string.investamt) + " " + al_amt.get(1));
	 	        }
	    	 }catch (Exception e){
	    		 e.printStackTrace();
	    	 }
	     }
	     
	 }
	 
	 
	  @Override
      public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The language menu is inflated before calling super, and its items are handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
      }

      @Override
      public boolean onOptionsItemSelected(MenuItem item) {
       
        // item1 stores "Hindi" and item2 "English". commit writes the choice before the screen is
        // relabeled, and onCreateView reads it the next time this screen is built.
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

	
    /**
     * Runs on each tap of the submit button. It reads every seat's checked crop, validates the
     * shown seats, builds per-group player records, replaces this round's player_crop rows for the
     * community, inserts one row per seat while spending each group's irrigation count in seat
     * order, and opens the result screen when the insert count matches the group count.
     */
    private void cropsubmit() {
    	// The Wi-Fi address, formatted by Formatter.formatIpAddress into dotted form, is stored in
    	// every inserted row.
    	WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		String ip_address = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
		// Taken once per submit, so all fourteen ids share the same time prefix.
		timeinlong = System.currentTimeMillis();
		SimpleDateFormat simpletimes = new SimpleDateFormat("MM/dd/yy hh:mm");

		// Each of the fourteen ids gets its own pair of NetworkUtil.shuffle results, one over the
		// letters and one over the digits.
		String alpha1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num1 = NetworkUtil.shuffle("0123456789");
		String alpha2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num2 = NetworkUtil.shuffle("0123456789");
		String alpha3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num3 = NetworkUtil.shuffle("0123456789");
		String alpha4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num4 = NetworkUtil.shuffle("0123456789");
		String alpha5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num5 = NetworkUtil.shuffle("0123456789");
		String alpha6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num6 = NetworkUtil.shuffle("0123456789");
		String alpha7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num7 = NetworkUtil.shuffle("0123456789");
		String alpha8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num8 = NetworkUtil.shuffle("0123456789");

		String alpha9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num9 = NetworkUtil.shuffle("0123456789");

		String alpha10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num10 = NetworkUtil.shuffle("0123456789");

		String alpha11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num11 = NetworkUtil.shuffle("0123456789");

		String alpha12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num12 = NetworkUtil.shuffle("0123456789");

		String alpha13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num13 = NetworkUtil.shuffle("0123456789");

		String alpha14 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		String num14 = NetworkUtil.shuffle("0123456789");

		// Each six-character part is made from the first four characters of the letter result and
		// the first two of the digit result, passed through NetworkUtil.shuffle again.
		String shuffledStr1 = NetworkUtil.shuffle(alpha1.substring(0, 4)+num1.substring(0, 2));
		String shuffledStr2 = NetworkUtil.shuffle(alpha2.substring(0, 4)+num2.substring(0, 2));
		String shuffledStr3 = NetworkUtil.shuffle(alpha3.substring(0, 4)+num3.substring(0, 2));
		String shuffledStr4 = NetworkUtil.shuffle(alpha4.substring(0, 4)+num4.substring(0, 2));
		String shuffledStr5 = NetworkUtil.shuffle(alpha5.substring(0, 4)+num5.substring(0, 2));
		String shuffledStr6 = NetworkUtil.shuffle(alpha6.substring(0, 4)+num6.substring(0, 2));
		String shuffledStr7 = NetworkUtil.shuffle(alpha7.substring(0, 4)+num7.substring(0, 2));
		String shuffledStr8 = NetworkUtil.shuffle(alpha8.substring(0, 4)+num8.substring(0, 2));
		String shuffledStr9 = NetworkUtil.shuffle(alpha9.substring(0, 4)+num9.substring(0, 2));
		String shuffledStr10 = NetworkUtil.shuffle(alpha10.substring(0, 4)+num10.substring(0, 2));
		String shuffledStr11 = NetworkUtil.shuffle(alpha11.substring(0, 4)+num11.substring(0, 2));
		String shuffledStr12 = NetworkUtil.shuffle(alpha12.substring(0, 4)+num12.substring(0, 2));
		String shuffledStr13 = NetworkUtil.shuffle(alpha13.substring(0, 4)+num13.substring(0, 2));
		String shuffledStr14 = NetworkUtil.shuffle(alpha14.substring(0, 4)+num14.substring(0, 2));

		// Ids take the form time-userId-part, so the six-character part is what distinguishes the
		// ids of one submit.
		String crop1id = timeinlong+"-"+ userId+"-"+shuffledStr1;
		String crop2id = timeinlong+"-"+ userId+"-"+shuffledStr2;
		String crop3id = timeinlong+"-"+ userId+"-"+shuffledStr3;
		String crop4id = timeinlong+"-"+ userId+"-"+shuffledStr4;
		String crop5id = timeinlong+"-"+ userId+"-"+shuffledStr5;
		String crop6id = timeinlong+"-"+ userId+"-"+shuffledStr6;
		String crop7id = timeinlong+"-"+ userId+"-"+shuffledStr7;
		// The list index equals the seat index within the group. The insert loops read
		// offlineg1idslist.get(i) and offlineg2idslist.get(i) by that position, so the lists are
		// rebuilt on each submit.
		offlineg1idslist.clear();
		offlineg2idslist.clear();
		offlineg1idslist.add(crop1id);
		offlineg1idslist.add(crop2id);
		offlineg1idslist.add(crop3id);
		offlineg1idslist.add(crop4id);
		offlineg1idslist.add(crop5id);
		offlineg1idslist.add(crop6id);
		offlineg1idslist.add(crop7id);

		String crop8id = timeinlong+"-"+ userId+"-"+shuffledStr8;
		String crop9id = timeinlong+"-"+ userId+"-"+shuffledStr9;
		String crop10id = timeinlong+"-"+ userId+"-"+shuffledStr10;
		String crop11id = timeinlong+"-"+ userId+"-"+shuffledStr11;
		String crop12id = timeinlong+"-"+ userId+"-"+shuffledStr12;
		String crop13id = timeinlong+"-"+ userId+"-"+shuffledStr13;
		String crop14id = timeinlong+"-"+ userId+"-"+shuffledStr14;
		offlineg2idslist.add(crop8id);
		offlineg2idslist.add(crop9id);
		offlineg2idslist.add(crop10id);
		offlineg2idslist.add(crop11id);
		offlineg2idslist.add(crop12id);
		offlineg2idslist.add(crop13id);
		offlineg2idslist.add(crop14id);
		// getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById then gives
		// null, so a seat with no choice leaves its text field as it was.
		int radioId1 = ncropp1rg.getCheckedRadioButtonId();
    	                    p1rb = (RadioButton)ncropp1rg.findViewById(radioId1);
    	                    	if(p1rb!=null){
    	                    		p1radiotxt=p1rb.getText().toString();
    	                    		// This text matches the cropA or cropB label; only "Wheat" and
    	                    		// "Gram" change the value from 0.
    	                    		if(p1radiotxt.equalsIgnoreCase("Wheat")){
    	                    			p1c1=4;
    	                    		}else if(p1radiotxt.equalsIgnoreCase("Gram")){
    	                    			p1c1=2;
    	                    		}else{
    	                    			p1c1=0;
    	                    		}
    	                    	}
    	                    int radioId2 = ncropp2rg.getCheckedRadioButtonId();
    	                    p2rb = (RadioButton)ncropp2rg.findViewById(radioId2);
    	                    	if(p2rb!=null){
    	                    		p2radiotxt=p2rb.getText().toString();
    	                    		if(p2radiotxt.equalsIgnoreCase("Wheat")){
    	                    			p2c1=4;
    	                    		}else if(p2radiotxt.equalsIgnoreCase("Gram")){
    	                    			p2c1=2;
    	                    		}else{
    	                    			p2c1=0;
    	                    		}
    	                    	}
    	                    int radioId3 = ncropp3rg.getCheckedRadioButtonId();
    	                    p3rb = (RadioButton)ncropp3rg.findViewById(radioId3);
    	                    	if(p3rb!=null){
    	                    		p3radiotxt=p3rb.getText().toString();
    	                    		if(p3radiotxt.equalsIgnoreCase("Wheat")){
    	                    			p3c1=4;
    	                    		}else if(p3radiotxt.equalsIgnoreCase("Gram")){
    	                    			p3c1=2;
    	                    		}else{
    	                    			p3c1=0;
    	                    		}
    	                    	}
    	                    int radioId4 = ncropp4rg.getCheckedRadioButtonId();
    	                    p4rb = (RadioButton)ncropp4rg.findViewById(radioId4);
    	                    	if(p4rb!=null){
    	                    		p4radiotxt=p4rb.getText().toString();
    	                    		if(p4radiotxt.equalsIgnoreCase("Wheat")){
    	                    			p4c1=4;
    	                    		}else if(p4radiotxt.equalsIgnoreCase("Gram")){
    	                    			p4c1=2;
    	                    		}else{
    	                    			p4c1=0;
    	                    		}
    	                    	}
    	                    	int radioId5 = ncropp5rg.getCheckedRadioButtonId();
        	                    p5rb = (RadioButton)ncropp5rg.findViewById(radioId5);
        	                    	if(p5rb!=null){
        	                    		p5radiotxt=p5rb.getText().toString();
        	                    		if(p5radiotxt.equalsIgnoreCase("Wheat")){
        	                    			p5c1=4;
        	                    		}else if(p5radiotxt.equalsIgnoreCase("Gram")){
        	                    			p5c1=2;
        	                    		}else{
        	                    			p5c1=0;
        	                    		}
        	                    	}
        	                    	int radioId6 = ncropp6rg.getCheckedRadioButtonId();
            	                    p6rb = (RadioButton)ncropp6rg.findViewById(radioId6);
            	                    	if(p6rb!=null){
            	                    		p6radiotxt=p6rb.getText().toString();
            	                    		if(p6radiotxt.equalsIgnoreCase("Wheat")){
            	                    			p6c1=4;
            	                    		}else if(p6radiotxt.equalsIgnoreCase("Gram")){
            	                    			p6c1=2;
            	                    		}else{
            	                    			p6c1=0;
            	                    		}
            	                    	}
            	                    	int radioId7 = ncropp7rg.getCheckedRadioButtonId();
                	                    p7rb = (RadioButton)ncropp7rg.findViewById(radioId7);
                	                    	if(p7rb!=null){
                	                    		p7radiotxt=p7rb.getText().toString();
                	                    		if(p7radiotxt.equalsIgnoreCase("Wheat")){
                	                    			p7c1=4;
                	                    		}else if(p7radiotxt.equalsIgnoreCase("Gram")){
                	                    			p7c1=2;
                	                    		}else{
                	                    			p7c1=0;
                	                    		}
                	                    	}
                	                    	
                	                    	int radioId8 = ncropp8rg.getCheckedRadioButtonId();
                    	                    p8rb = (RadioButton)ncropp8rg.findViewById(radioId8);
                    	                    	if(p8rb!=null){
                    	                    		p8radiotxt=p8rb.getText().toString();
                    	                    		if(p8radiotxt.equalsIgnoreCase("Wheat")){
                    	                    			p8c1=4;
                    	                    		}else if(p8radiotxt.equalsIgnoreCase("Gram")){
                    	                    			p8c1=2;
                    	                    		}else{
                    	                    			p8c1=0;
                    	                    		}
                    	                    	}
                    int radioId9 = ncropp9rg.getCheckedRadioButtonId();
                    p9rb = (RadioButton)ncropp9rg.findViewById(radioId9);
                    if(p9rb!=null){
                        p9radiotxt=p9rb.getText().toString();
                        if(p9radiotxt.equalsIgnoreCase("Wheat")){
                            p9c1=4;
                        }else if(p9radiotxt.equalsIgnoreCase("Gram")){
                            p9c1=2;
                        }else{
                            p9c1=0;
                        }
                    }
                    int radioId10 = ncropp10rg.getCheckedRadioButtonId();
                    p10rb = (RadioButton)ncropp10rg.findViewById(radioId10);
                    if(p10rb!=null){
                        p10radiotxt=p10rb.getText().toString();
                        if(p10radiotxt.equalsIgnoreCase("Wheat")){
                            p10c1=4;
                        }else if(p10radiotxt.equalsIgnoreCase("Gram")){
                            p10c1=2;
                        }else{
                            p10c1=0;
                        }
                    }
                    int radioId11 = ncropp11rg.getCheckedRadioButtonId();
                    p11rb = (RadioButton)ncropp11rg.findViewById(radioId11);
                    if(p11rb!=null){
                        p11radiotxt=p11rb.getText().toString();
                        if(p11radiotxt.equalsIgnoreCase("Wheat")){
                            p11c1=4;
                        }else if(p11radiotxt.equalsIgnoreCase("Gram")){
                            p11c1=2;
                        }else{
                            p11c1=0;
                        }
                    }
                    int radioId12 = ncropp12rg.getCheckedRadioButtonId();
                    p12rb = (RadioButton)ncropp12rg.findViewById(radioId12);
                    if(p12rb!=null){
                        p12radiotxt=p12rb.getText().toString();
                        if(p12radiotxt.equalsIgnoreCase("Wheat")){
                            p12c1=4;
                        }else if(p12radiotxt.equalsIgnoreCase("Gram")){
                            p12c1=2;
                        }else{
                            p12c1=0;
                        }
                    }
                    int radioId13 = ncropp13rg.getCheckedRadioButtonId();
                    p13rb = (RadioButton)ncropp13rg.findViewById(radioId13);
                    if(p13rb!=null){
                        p13radiotxt=p13rb.getText().toString();
                        if(p13radiotxt.equalsIgnoreCase("Wheat")){
                            p13c1=4;
                        }else if(p13radiotxt.equalsIgnoreCase("Gram")){
                            p13c1=2;
                        }else{
                            p13c1=0;
                        }
                    }
                    int radioId14 = ncropp14rg.getCheckedRadioButtonId();
                    p14rb = (RadioButton)ncropp14rg.findViewById(radioId14);
                    if(p14rb!=null){
                        p14radiotxt=p14rb.getText().toString();
                        if(p14radiotxt.equalsIgnoreCase("Wheat")){
                            p14c1=4;
                        }else if(p14radiotxt.equalsIgnoreCase("Gram")){
                            p14c1=2;
                        }else{
                            p14c1=0;
                        }
                    }

		// First pass: every seat whose text is null or empty gets a visible error label, so all
		// missing choices show at once.
		if (TextUtils.isEmpty(p1radiotxt)) {
			p1error.setVisibility(View.VISIBLE);
			p1error.setText("Please Select Crop");
		} if (TextUtils.isEmpty(p2radiotxt)) {
			p2error.setVisibility(View.VISIBLE);
			p2error.setText("Please Select Crop");
		} if (TextUtils.isEmpty(p3radiotxt)) {
			p3error.setVisibility(View.VISIBLE);
			p3error.setText("Please Select Crop");
		} if (TextUtils.isEmpty(p4radiotxt)) {
			p4error.setVisibility(View.VISIBLE);
			p4error.setText("Please Select Crop");
		} if (TextUtils.isEmpty(p5radiotxt)) {
			p5error.setVisibility(View.VISIBLE);
			p5error.setText("Please Select Crop");
		} if (TextUtils.isEmpty(p6radiotxt)) {
			p6error.setVisibility(View.VISIBLE);
			p6error.setText("Please Select Crop");
		} if (TextUtils.isEmpty(p7radiotxt)) {
			p7error.setVisibility(View.VISIBLE);
			p7error.setText("Please Select Crop");
		} if (TextUtils.isEmpty(p8radiotxt)) {
			p8error.setVisibility(View.VISIBLE);
			p8error.setText("Please Select Crop");
		}if (TextUtils.isEmpty(p9radiotxt)) {
			p9error.setVisibility(View.VISIBLE);
			p9error.setText("Please Select Crop");
		}if (TextUtils.isEmpty(p10radiotxt)) {
			p10error.setVisibility(View.VISIBLE);
			p10error.setText("Please Select Crop");
		}if (TextUtils.isEmpty(p11radiotxt)) {
			p11error.setVisibility(View.VISIBLE);
			p11error.setText("Please Select Crop");
		}if (TextUtils.isEmpty(p12radiotxt)) {
			p12error.setVisibility(View.VISIBLE);
			p12error.setText("Please Select Crop");
		}if (TextUtils.isEmpty(p13radiotxt)) {
			p13error.setVisibility(View.VISIBLE);
			p13error.setText("Please Select Crop");
		}if (TextUtils.isEmpty(p14radiotxt)) {
			p14error.setVisibility(View.VISIBLE);
			p14error.setText("Please Select Crop");
		}

		  // Second pass decides whether to save: it stops at the first seat without a choice, and
		  // only the final else saves. Seats 8 to 14 block saving only when more than seven names
		  // were loaded. For example, with one group and seats 1 to 7 chosen, every test fails and
		  // the save runs.
		  if (TextUtils.isEmpty(p1radiotxt)) {
              p1error.setVisibility(View.VISIBLE);
              p1error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p2radiotxt)) {
              p2error.setVisibility(View.VISIBLE);
              p2error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p3radiotxt)) {
              p3error.setVisibility(View.VISIBLE);
              p3error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p4radiotxt)) {
              p4error.setVisibility(View.VISIBLE);
              p4error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p5radiotxt)) {
              p5error.setVisibility(View.VISIBLE);
              p5error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p6radiotxt)) {
              p6error.setVisibility(View.VISIBLE);
              p6error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p7radiotxt)) {
              p7error.setVisibility(View.VISIBLE);
              p7error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p8radiotxt)&& ar.size()>7) {
              p8error.setVisibility(View.VISIBLE);
              p8error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p9radiotxt)&& ar.size()>7) {
              p9error.setVisibility(View.VISIBLE);
              p9error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p10radiotxt)&& ar.size()>7) {
              p10error.setVisibility(View.VISIBLE);
              p10error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p11radiotxt)&& ar.size()>7) {
              p11error.setVisibility(View.VISIBLE);
              p11error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p12radiotxt)&& ar.size()>7) {
              p12error.setVisibility(View.VISIBLE);
              p12error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p13radiotxt)&& ar.size()>7) {
              p13error.setVisibility(View.VISIBLE);
              p13error.setText("Please Select Crop");

          }else if(TextUtils.isEmpty(p14radiotxt)&& ar.size()>7) {
              p14error.setVisibility(View.VISIBLE);
              p14error.setText("Please Select Crop");


	}else{

				// Disabled for the whole save so another tap cannot start a second round of
				// inserts. It is enabled again once the insert count has been checked.
				nregacropSubbtn.setEnabled(false);
    		// This local array has the same name as the field, so the summary built in
    		// onCreateView is left untouched.
    		JSONArray g1g2totaldata=new JSONArray();
              //player 1
    		JSONObject p1obj =new JSONObject();
    		try {
				// Crops named Groundnut, Millet, Maize or OtherA ask for "2" irrigations and
				// Paddy, Sugarcane, Tomato or OtherB ask for "4", ignoring case; any other name,
				// such as Wheat, asks for "0". The pNirrigation string set beside the JSON is what
				// the player records read.
				if(p1radiotxt.equalsIgnoreCase("Groundnut") ||
						p1radiotxt.equalsIgnoreCase("Millet") ||
						p1radiotxt.equalsIgnoreCase("Maize") ||
						p1radiotxt.equalsIgnoreCase("OtherA")){
					p1obj.put("irrigation", "2");
					p1obj.put("cropvalue", p1radiotxt);
					p1irrigation="2";
				}else if(p1radiotxt.equalsIgnoreCase("Paddy") ||
						p1radiotxt.equalsIgnoreCase("Sugarcane") ||
						p1radiotxt.equalsIgnoreCase("Tomato") ||
						p1radiotxt.equalsIgnoreCase("OtherB")){
					p1obj.put("irrigation", "4");
					p1obj.put("cropvalue", p1radiotxt);
					p1irrigation="4";
				}else{
					p1obj.put("irrigation", "0");
					p1obj.put("cropvalue", p1radiotxt);
					p1irrigation="0";
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

    		//player2
    		JSONObject p2obj =new JSONObject();
    		try {
				if(p2radiotxt.equalsIgnoreCase("Groundnut") ||
						p2radiotxt.equalsIgnoreCase("Millet") ||
						p2radiotxt.equalsIgnoreCase("Maize") ||
						p2radiotxt.equalsIgnoreCase("OtherA")){
					p2obj.put("irrigation", "2");
					p2obj.put("cropvalue", p2radiotxt);
					p2irrigation="2";
				}else if(p2radiotxt.equalsIgnoreCase("Paddy") ||
						p2radiotxt.equalsIgnoreCase("Sugarcane") ||
						p2radiotxt.equalsIgnoreCase("Tomato") ||
						p2radiotxt.equalsIgnoreCase("OtherB")){
					p2obj.put("irrigation", "4");
					p2obj.put("cropvalue", p2radiotxt);
					p2irrigation="4";
				}else{
					p2obj.put("irrigation", "0");
					p2obj.put("cropvalue", p2radiotxt);
					p2irrigation="0";
				}
			} catch (JSONException e2) {
				e2.printStackTrace();
			}

    		//player3
    		JSONObject p3obj =new JSONObject();
    		try {
				if(p3radiotxt.equalsIgnoreCase("Groundnut") ||
						p3radiotxt.equalsIgnoreCase("Millet") ||
						p3radiotxt.equalsIgnoreCase("Maize") ||
						p3radiotxt.equalsIgnoreCase("OtherA")){
					p3obj.put("irrigation", "2");
					p3obj.put("cropvalue", p3radiotxt);
					p3irrigation="2";
				}else if(p3radiotxt.equalsIgnoreCase("Paddy") ||
						p3radiotxt.equalsIgnoreCase("Sugarcane") ||
						p3radiotxt.equalsIgnoreCase("Tomato") ||
						p3radiotxt.equalsIgnoreCase("OtherB")){
					p3obj.put("irrigation", "4");
					p3obj.put("cropvalue", p3radiotxt);
					p3irrigation="4";
				}else{
					p3obj.put("irrigation", "0");
					p3obj.put("cropvalue", p3radiotxt);
					p3irrigation="0";
				}
			} catch (JSONException e2) {
				e2.printStackTrace();
			}

    		//player4
    		JSONObject p4obj =new JSONObject();
    		try {
				if(p4radiotxt.equalsIgnoreCase("Groundnut") ||
						p4radiotxt.equalsIgnoreCase("Millet") ||
						p4radiotxt.equalsIgnoreCase("Maize") ||
						p4radiotxt.equalsIgnoreCase("OtherA")){
					p4obj.put("irrigation", "2");
					p4obj.put("cropvalue", p4radiotxt);
					p4irrigation="2";
				}else if(p4radiotxt.equalsIgnoreCase("Paddy") ||
						p4radiotxt.equalsIgnoreCase("Sugarcane") ||
						p4radiotxt.equalsIgnoreCase("Tomato") ||
						p4radiotxt.equalsIgnoreCase("OtherB")){
					p4obj.put("irrigation", "4");
					p4obj.put("cropvalue", p4radiotxt);
					p4irrigation="4";
				}else{
					p4obj.put("irrigation", "0");
					p4obj.put("cropvalue", p4radiotxt);
					p4irrigation="0";
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

    		//player5
    		JSONObject p5obj =new JSONObject();
    		try {
				if(p5radiotxt.equalsIgnoreCase("Groundnut") ||
						p5radiotxt.equalsIgnoreCase("Millet") ||
						p5radiotxt.equalsIgnoreCase("Maize") ||
						p5radiotxt.equalsIgnoreCase("OtherA")){
					p5obj.put("irrigation", "2");
					p5obj.put("cropvalue", p5radiotxt);
					p5irrigation="2";
				}else if(p5radiotxt.equalsIgnoreCase("Paddy") ||
						p5radiotxt.equalsIgnoreCase("Sugarcane") ||
						p5radiotxt.equalsIgnoreCase("Tomato") ||
						p5radiotxt.equalsIgnoreCase("OtherB")){
					p5obj.put("irrigation", "4");
					p5obj.put("cropvalue", p5radiotxt);
					p5irrigation="4";
				}else{
					p5obj.put("irrigation", "0");
					p5obj.put("cropvalue", p5radiotxt);
					p5irrigation="0";
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

    		//player6
    		JSONObject p6obj =new JSONObject();
    		try {
				if(p6radiotxt.equalsIgnoreCase("Groundnut") ||
						p6radiotxt.equalsIgnoreCase("Millet") ||
						p6radiotxt.equalsIgnoreCase("Maize") ||
						p6radiotxt.equalsIgnoreCase("OtherA")){
					p6obj.put("irrigation", "2");
					p6obj.put("cropvalue", p6radiotxt);
					p6irrigation="2";
				}else if(p6radiotxt.equalsIgnoreCase("Paddy") ||
						p6radiotxt.equalsIgnoreCase("Sugarcane") ||
						p6radiotxt.equalsIgnoreCase("Tomato") ||
						p6radiotxt.equalsIgnoreCase("OtherB")){
					p6obj.put("irrigation", "4");
					p6obj.put("cropvalue", p6radiotxt);
					p6irrigation="4";
				}else{
					p6obj.put("irrigation", "0");
					p6obj.put("cropvalue", p6radiotxt);
					p6irrigation="0";
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

    		//player7
    		JSONObject p7obj =new JSONObject();
    		try {
				if(p7radiotxt.equalsIgnoreCase("Groundnut") ||
						p7radiotxt.equalsIgnoreCase("Millet") ||
						p7radiotxt.equalsIgnoreCase("Maize") ||
						p7radiotxt.equalsIgnoreCase("OtherA")){
					p7obj.put("irrigation", "2");
					p7obj.put("cropvalue", p7radiotxt);
					p7irrigation="2";
				}else if(p7radiotxt.equalsIgnoreCase("Paddy") ||
						p7radiotxt.equalsIgnoreCase("Sugarcane") ||
						p7radiotxt.equalsIgnoreCase("Tomato") ||
						p7radiotxt.equalsIgnoreCase("OtherB")){
					p7obj.put("irrigation", "4");
					p7obj.put("cropvalue", p7radiotxt);
					p7irrigation="4";
				}else{
					p7obj.put("irrigation", "0");
					p7obj.put("cropvalue", p7radiotxt);
					p7irrigation="0";
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

				// Seats 8 to 14 may have no choice when there is one group, so a null text leaves
				// the object empty and pNirrigation unchanged.
				JSONObject p8obj =new JSONObject();
				try {
					if(p8radiotxt!=null) {
						if (p8radiotxt.equalsIgnoreCase("Groundnut") ||
								p8radiotxt.equalsIgnoreCase("Millet") ||
								p8radiotxt.equalsIgnoreCase("Maize") ||
								p8radiotxt.equalsIgnoreCase("OtherA")) {
							p8obj.put("irrigation", "2");
							p8obj.put("cropvalue", p8radiotxt);
							p8irrigation = "2";
						} else if (p8radiotxt.equalsIgnoreCase("Paddy") ||
								p8radiotxt.equalsIgnoreCase("Sugarcane") ||
								p8radiotxt.equalsIgnoreCase("Tomato") ||
								p8radiotxt.equalsIgnoreCase("OtherB")) {
							p8obj.put("irrigation", "4");
							p8obj.put("cropvalue", p8radiotxt);
							p8irrigation = "4";
						} else {
							p8obj.put("irrigation", "0");
							p8obj.put("cropvalue", p8radiotxt);
							p8irrigation = "0";
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}




                JSONObject p9obj =new JSONObject();
                try {
                    if(p9radiotxt!=null) {
                        if (p9radiotxt.equalsIgnoreCase("Groundnut") ||
                                p9radiotxt.equalsIgnoreCase("Millet") ||
                                p9radiotxt.equalsIgnoreCase("Maize") ||
                                p9radiotxt.equalsIgnoreCase("OtherA")) {
                            p9obj.put("irrigation", "2");
                            p9obj.put("cropvalue", p9radiotxt);
                            p9irrigation = "2";
                        } else if (p9radiotxt.equalsIgnoreCase("Paddy") ||
                                p9radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p9radiotxt.equalsIgnoreCase("Tomato") ||
                                p9radiotxt.equalsIgnoreCase("OtherB")) {
                            p9obj.put("irrigation", "4");
                            p9obj.put("cropvalue", p9radiotxt);
                            p9irrigation = "4";
                        } else {
                            p9obj.put("irrigation", "0");
                            p9obj.put("cropvalue", p9radiotxt);
                            p9irrigation = "0";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject p10obj =new JSONObject();
                try {
                    if(p10radiotxt!=null) {
                        if (p10radiotxt.equalsIgnoreCase("Groundnut") ||
                                p10radiotxt.equalsIgnoreCase("Millet") ||
                                p10radiotxt.equalsIgnoreCase("Maize") ||
                                p10radiotxt.equalsIgnoreCase("OtherA")) {
                            p10obj.put("irrigation", "2");
                            p10obj.put("cropvalue", p10radiotxt);
                            p10irrigation = "2";
                        } else if (p10radiotxt.equalsIgnoreCase("Paddy") ||
                                p10radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p10radiotxt.equalsIgnoreCase("Tomato") ||
                                p10radiotxt.equalsIgnoreCase("OtherB")) {
                            p10obj.put("irrigation", "4");
                            p10obj.put("cropvalue", p10radiotxt);
                            p10irrigation = "4";
                        } else {
                            p10obj.put("irrigation", "0");
                            p10obj.put("cropvalue", p10radiotxt);
                            p10irrigation = "0";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject p11obj =new JSONObject();
                try {
                    if(p11radiotxt!=null) {
                        if (p11radiotxt.equalsIgnoreCase("Groundnut") ||
                                p11radiotxt.equalsIgnoreCase("Millet") ||
                                p11radiotxt.equalsIgnoreCase("Maize") ||
                                p11radiotxt.equalsIgnoreCase("OtherA")) {
                            p11obj.put("irrigation", "2");
                            p11obj.put("cropvalue", p11radiotxt);
                            p11irrigation = "2";
                        } else if (p11radiotxt.equalsIgnoreCase("Paddy") ||
                                p11radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p11radiotxt.equalsIgnoreCase("Tomato") ||
                                p11radiotxt.equalsIgnoreCase("OtherB")) {
                            p11obj.put("irrigation", "4");
                            p11obj.put("cropvalue", p11radiotxt);
                            p11irrigation = "4";
                        } else {
                            p11obj.put("irrigation", "0");
                            p11obj.put("cropvalue", p11radiotxt);
                            p11irrigation = "0";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject p12obj =new JSONObject();
                try {
                    if(p12radiotxt!=null) {
                        if (p12radiotxt.equalsIgnoreCase("Groundnut") ||
                                p12radiotxt.equalsIgnoreCase("Millet") ||
                                p12radiotxt.equalsIgnoreCase("Maize") ||
                                p12radiotxt.equalsIgnoreCase("OtherA")) {
                            p12obj.put("irrigation", "2");
                            p12obj.put("cropvalue", p12radiotxt);
                            p12irrigation = "2";
                        } else if (p12radiotxt.equalsIgnoreCase("Paddy") ||
                                p12radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p12radiotxt.equalsIgnoreCase("Tomato") ||
                                p12radiotxt.equalsIgnoreCase("OtherB")) {
                            p12obj.put("irrigation", "4");
                            p12obj.put("cropvalue", p12radiotxt);
                            p12irrigation = "4";
                        } else {
                            p12obj.put("irrigation", "0");
                            p12obj.put("cropvalue", p12radiotxt);
                            p12irrigation = "0";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject p13obj =new JSONObject();
                try {
                    if(p13radiotxt!=null) {
                        if (p13radiotxt.equalsIgnoreCase("Groundnut") ||
                                p13radiotxt.equalsIgnoreCase("Millet") ||
                                p13radiotxt.equalsIgnoreCase("Maize") ||
                                p13radiotxt.equalsIgnoreCase("OtherA")) {
                            p13obj.put("irrigation", "2");
                            p13obj.put("cropvalue", p13radiotxt);
                            p13irrigation = "2";
                        } else if (p13radiotxt.equalsIgnoreCase("Paddy") ||
                                p13radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p13radiotxt.equalsIgnoreCase("Tomato") ||
                                p13radiotxt.equalsIgnoreCase("OtherB")) {
                            p13obj.put("irrigation", "4");
                            p13obj.put("cropvalue", p13radiotxt);
                            p13irrigation = "4";
                        } else {
                            p13obj.put("irrigation", "0");
                            p13obj.put("cropvalue", p13radiotxt);
                            p13irrigation = "0";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject p14obj =new JSONObject();
                try {
                    if(p14radiotxt!=null) {
                        if (p14radiotxt.equalsIgnoreCase("Groundnut") ||
                                p14radiotxt.equalsIgnoreCase("Millet") ||
                                p14radiotxt.equalsIgnoreCase("Maize") ||
                                p14radiotxt.equalsIgnoreCase("OtherA")) {
                            p14obj.put("irrigation", "2");
                            p14obj.put("cropvalue", p14radiotxt);
                            p14irrigation = "2";
                        } else if (p14radiotxt.equalsIgnoreCase("Paddy") ||
                                p14radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p14radiotxt.equalsIgnoreCase("Tomato") ||
                                p14radiotxt.equalsIgnoreCase("OtherB")) {
                            p14obj.put("irrigation", "4");
                            p14obj.put("cropvalue", p14radiotxt);
                            p14irrigation = "4";
                        } else {
                            p14obj.put("irrigation", "0");
                            p14obj.put("cropvalue", p14radiotxt);
                            p14irrigation = "0";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

		// Each record holds the seat's player id from idarray, a position written as group.seat
		// such as "1.3", the crop text and the requested irrigation.
		try {
		JSONObject p1obk =new JSONObject();
		p1obk.put("player_id", idarray.get(0));
		p1obk.put("player_position", "1.1");
		p1obk.put("player_crop", p1radiotxt);
			p1obk.put("irrigation", p1irrigation);
		JSONObject p2obk =new JSONObject();

			p2obk.put("player_id", idarray.get(1));
			p2obk.put("player_position", "1.2");
			p2obk.put("player_crop", p2radiotxt);
			p2obk.put("irrigation", p2irrigation);

		JSONObject p3obk =new JSONObject();

			p3obk.put("player_id", idarray.get(2));
			p3obk.put("player_position", "1.3");
			p3obk.put("player_crop", p3radiotxt);
			p3obk.put("irrigation", p3irrigation);

		JSONObject p4obk =new JSONObject();

			p4obk.put("player_id", idarray.get(3));
			p4obk.put("player_position", "1.4");
			p4obk.put("player_crop", p4radiotxt);
			p4obk.put("irrigation", p4irrigation);

		JSONObject p5obk =new JSONObject();

			p5obk.put("player_id", idarray.get(4));
			p5obk.put("player_position", "1.5");
			p5obk.put("player_crop", p5radiotxt);
			p5obk.put("irrigation", p5irrigation);

		JSONObject p6obk =new JSONObject();

			p6obk.put("player_id", idarray.get(5));
			p6obk.put("player_position", "1.6");
			p6obk.put("player_crop", p6radiotxt);
			p6obk.put("irrigation", p6irrigation);

		JSONObject p7obk =new JSONObject();

			p7obk.put("player_id", idarray.get(6));
			p7obk.put("player_position", "1.7");
			p7obk.put("player_crop", p7radiotxt);
			p7obk.put("irrigation", p7irrigation);

        // Records are added in seat order, so index i in this array matches
        // offlineg1idslist.get(i) in the insert loop.
        JSONArray dataArray1 = new JSONArray();
		dataArray1.put(p1obk);
		dataArray1.put(p2obk);
		dataArray1.put(p3obk);
		dataArray1.put(p4obk);
		dataArray1.put(p5obk);
		dataArray1.put(p6obk);
		dataArray1.put(p7obk);

            //g1
            JSONObject dataobjg1 = new JSONObject();
            try {
                // Group 1's id and irrigation count come from index 0 of the lists filled in
                // onCreateView; an error here is printed and the object keeps any keys already
                // set.
                dataobjg1.put("group_id", groupid_array.get(0));
                dataobjg1.put("totalirrigation", (al_irr.get(0)));
                dataobjg1.put("player_data", dataArray1);
            } catch (Exception e) {
                e.printStackTrace();
            }

		g1g2totaldata.put(dataobjg1);
        //to g2

        JSONArray dataArray2 = new JSONArray();
        // Group 2's records are built only when more than seven players were loaded; otherwise
        // dataArray2 stays empty and its insert loop does nothing.
        if(idarray.size()>7) {
            //player8
            JSONObject p8obk = new JSONObject();

                p8obk.put("player_id", idarray.get(7));
                p8obk.put("player_position", "2.1");
                p8obk.put("player_crop", p8radiotxt);
                p8obk.put("irrigation", p8irrigation);

            //player9
            JSONObject p9obk = new JSONObject();

                p9obk.put("player_id", idarray.get(8));
                p9obk.put("player_position", "2.2");
                p9obk.put("player_crop", p9radiotxt);
                p9obk.put("irrigation", p9irrigation);

            //player10
            JSONObject p10obk = new JSONObject();

                p10obk.put("player_id", idarray.get(9));
                p10obk.put("player_position", "2.3");
                p10obk.put("player_crop", p10radiotxt);
                p10obk.put("irrigation", p10irrigation);

            //player11
            JSONObject p11obk = new JSONObject();

                p11obk.put("player_id", idarray.get(10));
                p11obk.put("player_position", "2.4");
                p11obk.put("player_crop", p11radiotxt);
                p11obk.put("irrigation", p11irrigation);

            //player12
            JSONObject p12obk = new JSONObject();

                p12obk.put("player_id", idarray.get(11));
                p12obk.put("player_position", "2.5");
                p12obk.put("player_crop", p12radiotxt);
                p12obk.put("irrigation", p12irrigation);

            //player13
            JSONObject p13obk = new JSONObject();

                p13obk.put("player_id", idarray.get(12));
                p13obk.put("player_position", "2.6");
                p13obk.put("player_crop", p13radiotxt);
                p13obk.put("irrigation", p13irrigation);

            //player14
            JSONObject p14obk = new JSONObject();

                p14obk.put("player_id", idarray.get(13));
                p14obk.put("player_position", "2.7");
                p14obk.put("player_crop", p14radiotxt);
                p14obk.put("irrigation", p14irrigation);

            dataArray2.put(p8obk);
            dataArray2.put(p9obk);
            dataArray2.put(p10obk);
            dataArray2.put(p11obk);
            dataArray2.put(p12obk);
            dataArray2.put(p13obk);
            dataArray2.put(p14obk);

            //g2
            JSONObject dataobjg2 = new JSONObject();
            try {
                dataobjg2.put("group_id", groupid_array.get(1));
                dataobjg2.put("totalirrigation", (al_irr.get(1)));
                dataobjg2.put("player_data", dataArray2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            g1g2totaldata.put(dataobjg2);
        }

		// One ContentValues is reused for every insert. Every key is written again before each
		// insert, so no value from the previous seat is carried over.
		final ContentValues playervalues= new ContentValues();
		cropinsertCount = 0;
		// A submit again for this round, after Back, replaces the rows of the earlier one.
		db.getWritableDatabase().delete("player_crop", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
				// Group 1's irrigation count is spent in seat order. A seat gets what it asks for
				// while enough remains; the first seat asking for more than remains gets the
				// remainder, and the count then drops to 0. For example, with 10 and seats asking
				// 4, 4, 2, 4: seats one to three get 4, 4 and 2, and the fourth gets 0.
				if(al_irr.size()>0) {
					int irr = Integer.parseInt(al_irr.get(0));
						for (int i = 0; i < dataArray1.length(); i++) {

						JSONObject master_Obj = dataArray1.getJSONObject(i);
						String playerid = master_Obj.getString("player_id");
							String playerposition = master_Obj.getString("player_position");
							String playercrop = master_Obj.getString("player_crop");
							String givenirr = master_Obj.getString("irrigation");
							// The required irrigation is derived from the crop name by the same
							// lists that produced the requested value, so the two differ in a
							// stored row only when the group's count ran short.
							int reqirr=0;

							if (playercrop.equalsIgnoreCase("Paddy") ||
									playercrop.equalsIgnoreCase("Sugarcane") ||
									playercrop.equalsIgnoreCase("Tomato") ||
									playercrop.equalsIgnoreCase("OtherB")) {
								reqirr=4;
							}else if(playercrop.equalsIgnoreCase("Groundnut") ||
									playercrop.equalsIgnoreCase("Millet") ||
									playercrop.equalsIgnoreCase("Maize") ||
									playercrop.equalsIgnoreCase("OtherA")) {
								reqirr=2;
							}else{
								reqirr=0;
							}
						if (irr >= Integer.parseInt(givenirr)) {
							int damcal=0;
							// Earnings follow the irrigation granted: 4 gives 15000, 2 gives
							// 13000, and 0 or 1 gives 0; any other value keeps 0.
							if (Integer.parseInt(givenirr)==4) {
								damcal=15000;
							}else if(Integer.parseInt(givenirr)==2){
								damcal=13000;
							}else if(Integer.parseInt(givenirr)==1 || Integer.parseInt(givenirr)==0){
								damcal=0;
							}
							playervalues.put("crop_id", offlineg1idslist.get(i));
							playervalues.put("community_id",offlineCommunityId);
							playervalues.put("facilitator_id", userId);
							playervalues.put("community_group_id", groupid_array.get(0));
							playervalues.put("roundnumber", playerRoundNo);
							playervalues.put("player_id", playerid);
							playervalues.put("player_position", playerposition);
							playervalues.put("player_crop", playercrop);
							playervalues.put("req_irrigation", reqirr);
							playervalues.put("giv_irrigation",givenirr);
							playervalues.put("dam_earning",damcal);
							playervalues.put("ip_address", ip_address);
							playervalues.put("game_status", "1");
							playervalues.put("crop_status", "1");
							if (Boolean.valueOf(db.insertplayerCropdata(playervalues))) {
								cropinsertCount++;
							}
							irr = irr - Integer.parseInt(givenirr);
						} else {
							// Counts and requests are all even, so the remainder handed out here
							// is 0 or 2, which gives an earning of 0 or 13000.
							String nirr = String.valueOf(irr);
							int damcal=0;
							if (Integer.parseInt(nirr)==4) {
								damcal=15000;
							}else if(Integer.parseInt(nirr)==2){
								damcal=13000;
							}else if(Integer.parseInt(nirr)==1 || Integer.parseInt(nirr)==0){
								damcal=0;
							}

							playervalues.put("crop_id", offlineg1idslist.get(i));
							playervalues.put("community_id",offlineCommunityId);
							playervalues.put("facilitator_id", userId);
							playervalues.put("community_group_id", groupid_array.get(0));
							playervalues.put("roundnumber", playerRoundNo);
							playervalues.put("player_id", playerid);
							playervalues.put("player_position", playerposition);
							playervalues.put("player_crop", playercrop);
							playervalues.put("req_irrigation", reqirr);
							playervalues.put("giv_irrigation",nirr);
							playervalues.put("dam_earning",damcal);
							playervalues.put("ip_address", ip_address);
							playervalues.put("game_status", "1");
							playervalues.put("crop_status", "1");

							if (Boolean.valueOf(db.insertplayerCropdata(playervalues))) {
								cropinsertCount++;
							}

							// Once the remainder is given out, every later seat in the group
							// passes through this branch with 0.
							irr = 0;
						}
					}
				}
				// Group 2's count from al_irr index 1 is spent the same way over its seats, with
				// ids from offlineg2idslist.
				if(al_irr.size()>1) {
					int irr2 = Integer.parseInt(al_irr.get(1));

					for (int i = 0; i < dataArray2.length(); i++) {

                                JSONObject master_Obj = dataArray2.getJSONObject(i);
                                String playerid = master_Obj.getString("player_id");
                                String playerposition = master_Obj.getString("player_position");
                                String playercrop = master_Obj.getString("player_crop");
                                String givenirr = master_Obj.getString("irrigation");
								int reqirr=0;
								if (playercrop.equalsIgnoreCase("Paddy") ||
										playercrop.equalsIgnoreCase("Sugarcane") ||
										playercrop.equalsIgnoreCase("Tomato") ||
										playercrop.equalsIgnoreCase("OtherB")) {
									reqirr=4;
								}else if(playercrop.equalsIgnoreCase("Groundnut") ||
										playercrop.equalsIgnoreCase("Millet") ||
										playercrop.equalsIgnoreCase("Maize") ||
										playercrop.equalsIgnoreCase("OtherA")) {
									reqirr=2;
								}else{
									reqirr=0;
								}
                                if (irr2 >= Integer.parseInt(givenirr)) {
									int damcal=0;
									if (Integer.parseInt(givenirr)==4) {
										damcal=15000;
									}else if(Integer.parseInt(givenirr)==2){
										damcal=13000;
									}else if(Integer.parseInt(givenirr)==1 || Integer.parseInt(givenirr)==0){
										damcal=0;
									}
                                    playervalues.put("crop_id", offlineg2idslist.get(i));
                                    playervalues.put("community_id",offlineCommunityId);
                                    playervalues.put("facilitator_id", userId);
                                    playervalues.put("community_group_id", groupid_array.get(1));
                                    playervalues.put("roundnumber", playerRoundNo);
                                    playervalues.put("player_id", playerid);
                                    playervalues.put("player_position", playerposition);
                                    playervalues.put("player_crop", playercrop);
                                    playervalues.put("req_irrigation", reqirr);
                                    playervalues.put("giv_irrigation", givenirr);
                                    playervalues.put("dam_earning",damcal);
                                    playervalues.put("ip_address", ip_address);
                                    playervalues.put("game_status", "1");
                                    playervalues.put("crop_status", "1");

                                    if (Boolean.valueOf(db.insertplayerCropdata(playervalues))) {
										cropinsertCount++;
                                    }

                                    irr2 = irr2 - Integer.parseInt(givenirr);
                                } else {
                                    String nirr2 = String.valueOf(irr2);
									int damcal=0;
									if (Integer.parseInt(nirr2)==4) {
										damcal=15000;
									}else if(Integer.parseInt(nirr2)==2){
										damcal=13000;
									}else if(Integer.parseInt(nirr2)==1 || Integer.parseInt(nirr2)==0){
										damcal=0;
									}
                                    playervalues.put("crop_id", offlineg2idslist.get(i));
                                    playervalues.put("community_id",offlineCommunityId);
                                    playervalues.put("facilitator_id", userId);
                                    playervalues.put("community_group_id", groupid_array.get(1));
                                    playervalues.put("roundnumber", playerRoundNo);
                                    playervalues.put("player_id", playerid);
                                    playervalues.put("player_position", playerposition);
                                    playervalues.put("player_crop", playercrop);
									playervalues.put("req_irrigation", reqirr);
                                    playervalues.put("giv_irrigation", nirr2);
                                    playervalues.put("dam_earning",damcal);
                                    playervalues.put("ip_address", ip_address);
                                    playervalues.put("game_status", "1");
                                    playervalues.put("crop_status", "1");

                                    if (Boolean.valueOf(db.insertplayerCropdata(playervalues))) {
										cropinsertCount++;
                                    }


                                    irr2 = 0;
                                }
                            }
                        }
                    // The round moves on only when every player row was stored: exactly 7 inserts
                    // for one group, or 14 for two. A groupCount other than "1" or "2" never
                    // navigates. The submit button was disabled before saving and is re-enabled
                    // once the count has been checked.
                    if(groupCount.equalsIgnoreCase("1")) {
                // With one group, seven successful inserts are required before the results are
                // gathered.
                if(cropinsertCount==7) {

                        // Group ids are read again in cursor order, so index 0 and index 1 match
                        // the groups used in onCreateView.
                        List<String> grplist = new ArrayList<String>();
                        Cursor sindata= db.getCommunitygroupnameidData(offlineCommunityId, userId);
                        if (sindata != null) {
                            sindata.moveToFirst();
                            for (int i = 0; i < sindata.getCount(); i++) {
                                String groupIdS = sindata.getString(sindata.getColumnIndex("group_id"));
                                sindata.getString(sindata.getColumnIndex("group_name"));
                                grplist.add(groupIdS);

                                sindata.moveToNext();
                            }
                            Log.e("community idsss-->", String.valueOf(grplist.size()));
                        }
                        // Both branches load the questions for this round.
                        if(Integer.parseInt(playerRoundNo)>1) {
                            questionsarray=db.getQuestionsdata(playerRoundNo);
                        }else{
                            questionsarray=db.getQuestionsdata(playerRoundNo);

                        }
                        JSONArray g1memberres=null;
                        JSONArray g2memberres=null;
                        // Variation "1" reads stored rows through getg1nregaplayercropdata and
                        // variations "2" to "6" through getg1playercropdata. For any other value
                        // both arrays stay null, and putting null into the JSONObject removes the
                        // totalmembersdata key.
                        if(variationType.equalsIgnoreCase("1")) {
                            g1memberres= db.getg1nregaplayercropdata(grplist.get(0),playerRoundNo);
                                if(grplist.size() > 1) {
                                    g2memberres  = db.getg1nregaplayercropdata(grplist.get(1),playerRoundNo);
                                }
                        }else if(variationType.equalsIgnoreCase("2")){
                            g1memberres=db.getg1playercropdata(grplist.get(0),playerRoundNo);
                                if(grplist.size() > 1) {
                                    g2memberres = db.getg1playercropdata(grplist.get(1),playerRoundNo);
                                }
                        }else if(variationType.equalsIgnoreCase("5")){
                            g1memberres=db.getg1playercropdata(grplist.get(0),playerRoundNo);
                                if(grplist.size() > 1) {
                                    g2memberres = db.getg1playercropdata(grplist.get(1),playerRoundNo);
                                }
                        }else if(variationType.equalsIgnoreCase("4")){
                            g1memberres=db.getg1playercropdata(grplist.get(0),playerRoundNo);
                                if(grplist.size() > 1) {
                                    g2memberres = db.getg1playercropdata(grplist.get(1),playerRoundNo);
                                }
                        }else if(variationType.equalsIgnoreCase("3")){
                            g1memberres=db.getg1playercropdata(grplist.get(0),playerRoundNo);
                                if(grplist.size() > 1) {
                                    g2memberres = db.getg1playercropdata(grplist.get(1),playerRoundNo);
                                }
                        }else if(variationType.equalsIgnoreCase("6")){
                            g1memberres=db.getg1playercropdata(grplist.get(0),playerRoundNo);
                                if(grplist.size() > 1) {
                                    g2memberres = db.getg1playercropdata(grplist.get(1),playerRoundNo);
                                }
                        }


                        // The result sent on has the form {"groupdata":[{group_id, group_name,
                        // totalmembersdata}...], "roundnumber", "questions"}, with Group 2
                        // included only when a second group exists.
                        JSONObject groupg1Obj = new JSONObject();
                        groupg1Obj.put("group_id",grplist.get(0));
                        groupg1Obj.put("group_name","Group1");
                        groupg1Obj.put("totalmembersdata", g1memberres);
                        JSONArray grouparray=new JSONArray();
                        grouparray.put(groupg1Obj);
                            if(grplist.size() > 1) {
                                JSONObject groupg2Obj = new JSONObject();
                                groupg2Obj.put("group_id", grplist.get(1));
                                groupg2Obj.put("group_name", "Group2");
                                groupg2Obj.put("totalmembersdata", g2memberres);
                                grouparray.put(groupg2Obj);
                            }

                        JSONObject keyresult = new JSONObject();
                        keyresult.put("groupdata", grouparray);
                        keyresult.put("roundnumber", playerRoundNo);

                        keyresult.put("questions", questionsarray);

                        // The button is enabled again before the screen changes, so it works if
                        // the user comes back to this screen.
                        Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                        nregacropSubbtn.setEnabled(true);

                        // The result screen receives the result JSON as text under "finalresult"
                        // and the variation under "variationtype".
                        Fragment fragment = new NregaViewResultDecisionFragment();
                        Bundle data = new Bundle();
                        data.putString("finalresult",keyresult.toString());
                        data.getString("roundNumber",playerRoundNo);
                        data.putString("variationtype",variationType);

                        fragment.setArguments(data);
                        // The replace is added to the back stack, so Back returns to this crop
                        // screen.
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frame_container, fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                } else {
                    nregacropSubbtn.setEnabled(true);
                }
                    }else if(groupCount.equalsIgnoreCase("2")) {
                        // With two groups, fourteen successful inserts are required, and both
                        // grplist positions are read without a size check.
                        if (cropinsertCount == 14) {

                            List<String> grplist = new ArrayList<String>();
                            Cursor sindata = db.getCommunitygroupnameidData(offlineCommunityId, userId);
                            if (sindata != null) {
                                sindata.moveToFirst();
                                for (int i = 0; i < sindata.getCount(); i++) {
                                    String groupIdS = sindata.getString(sindata.getColumnIndex("group_id"));
                                    sindata.getString(sindata.getColumnIndex("group_name"));
                                    grplist.add(groupIdS);

                                    sindata.moveToNext();
                                }
                                Log.e("community idsss-->", String.valueOf(grplist.size()));
                            }
                            if (Integer.parseInt(playerRoundNo) > 1) {
                                questionsarray = db.getQuestionsdata(playerRoundNo);
                            } else {
                                questionsarray = db.getQuestionsdata(playerRoundNo);

                            }
                            JSONArray g1memberres = null;
                            JSONArray g2memberres = null;
                            // Each variation reads the stored rows of both groups, using the same
                            // queries as the one-group path.
                            if (variationType.equalsIgnoreCase("1")) {
                                g1memberres = db.getg1nregaplayercropdata(grplist.get(0), playerRoundNo);
                                g2memberres = db.getg1nregaplayercropdata(grplist.get(1), playerRoundNo);
                            } else if (variationType.equalsIgnoreCase("2")) {
                                g1memberres = db.getg1playercropdata(grplist.get(0), playerRoundNo);
                                g2memberres = db.getg1playercropdata(grplist.get(1), playerRoundNo);
                            } else if (variationType.equalsIgnoreCase("5")) {
                                g1memberres = db.getg1playercropdata(grplist.get(0), playerRoundNo);
                                g2memberres = db.getg1playercropdata(grplist.get(1), playerRoundNo);

                            } else if (variationType.equalsIgnoreCase("4")) {
                                g1memberres = db.getg1playercropdata(grplist.get(0), playerRoundNo);
                                g2memberres = db.getg1playercropdata(grplist.get(1), playerRoundNo);

                            } else if (variationType.equalsIgnoreCase("3")) {
                                g1memberres = db.getg1playercropdata(grplist.get(0), playerRoundNo);
                                g2memberres = db.getg1playercropdata(grplist.get(1), playerRoundNo);

                            } else if (variationType.equalsIgnoreCase("6")) {
                                g1memberres = db.getg1playercropdata(grplist.get(0), playerRoundNo);
                                g2memberres = db.getg1playercropdata(grplist.get(1), playerRoundNo);

                            }

                            // Both group entries are always built here, unlike the one-group path.
                            JSONObject groupg1Obj = new JSONObject();
                            groupg1Obj.put("group_id", grplist.get(0));
                            groupg1Obj.put("group_name", "Group1");
                            groupg1Obj.put("totalmembersdata", g1memberres);
                            JSONObject groupg2Obj = new JSONObject();
                            groupg2Obj.put("group_id", grplist.get(1));
                            groupg2Obj.put("group_name", "Group2");
                            groupg2Obj.put("totalmembersdata", g2memberres);
                            JSONArray grouparray = new JSONArray();
                            grouparray.put(groupg1Obj);
                            grouparray.put(groupg2Obj);

                            JSONObject keyresult = new JSONObject();
                            keyresult.put("groupdata", grouparray);
                            keyresult.put("roundnumber", playerRoundNo);

                            keyresult.put("questions", questionsarray);

                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            nregacropSubbtn.setEnabled(true);

                            Fragment fragment = new NregaViewResultDecisionFragment();
                            Bundle data = new Bundle();
                            data.putString("finalresult", keyresult.toString());
                            data.getString("roundNumber", playerRoundNo);
                            data.putString("variationtype", variationType);
                            fragment.setArguments(data);

                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else {
                            nregacropSubbtn.setEnabled(true);
                        }
                    }
		} catch (JSONException e) {
			e.printStackTrace();
		}
	  }
    }

    /**
     * Only passes the context to Fragment; no state is taken from the host here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only calls Fragment's own detach handling; the fields keep their values.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
