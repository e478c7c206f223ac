/*
 * Shows one of two facilitation instruction texts, picked by the "roundNumber" argument, and lets
 * the user switch the display language from a spinner or from the options menu. onCreateView binds
 * the views and reads the saved "langselection" preference. It then fills the spinner through
 * InitialSetUpUI and calls updateViews, which reloads every visible string through LocaleHelper.
 * The spinner listener and the menu handler both write the chosen language to the default
 * SharedPreferences before calling updateViews. The skip and ok buttons both replace the frame
 * container with SelectGame and pass the round number on.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

public class InvestmentInstructionFragment extends Fragment{
	private Button investSkipbtn,investOkbtn;
    private TextView investText,commInvestText;
    private Spinner instrSpinner;
    /**
     * selectedLang is read once in onCreateView and never reassigned. playerRoundNo comes from the
     * fragment arguments and is forwarded to SelectGame.
     */
    private String selectedLang,playerRoundNo,groupDivJson;
	private SharedPreferences preferences;
	/**
	 * Created in onCreateView, so the menu and spinner handlers that write through it depend on
	 * that method having run first.
	 */
	SharedPreferences.Editor editor;
	/**
	 * The spinner entries use the same strings that are stored under "langselection", which lets
	 * getPosition find the saved choice.
	 */
	private static final String[] languages=new String[]
		    {
		          "Hindi", "English"
		    };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called and the language menu does not appear.
		setHasOptionsMenu(true);

	}
	 /**
	  * Applies languageCode through LocaleHelper and reads every string from the returned
	  * context's resources, so the texts change without recreating the view. Round "1" shows the
	  * first instruction text, and any other round shows the communication text.
	  */
	 private void updateViews(String languageCode) {
	        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
	        Resources resources = context.getResources();
            if(playerRoundNo.equalsIgnoreCase("1")){
                 getActivity().setTitle(resources.getString(R.string.amtinstrhead));
                 investText.setVisibility(View.VISIBLE);
                 commInvestText.setVisibility(View.GONE);
                }
          else{
                getActivity().setTitle(resources.getString(R.string.amtinstrhead));
               commInvestText.setVisibility(View.VISIBLE);
               investText.setVisibility(View.GONE);
          }
	        // Both texts are set whichever one is currently visible.
	        investText.setText(resources.getString(R.string.amtbullted_list));
            commInvestText.setText(resources.getString(R.string.communcationamtinstr));
		investSkipbtn.setText(resources.getString(R.string.skip));
		investOkbtn.setText(resources.getString(R.string.ok));
	    }
	 @Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Inflate the layout for this fragment
			View rootView = inflater.inflate(R.layout.fragment_investment_instruction, container, false);
			// The default SharedPreferences keep the language choice across screens. An unset
			// value reads as "", which takes the non-English path further down.
			preferences=PreferenceManager.getDefaultSharedPreferences(getActivity());
		    editor = preferences.edit();
		    selectedLang=preferences.getString("langselection", "");
			investSkipbtn=(Button)rootView.findViewById(R.id.investskipbtn);
			investOkbtn=(Button)rootView.findViewById(R.id.investokbtn);
			investText=(TextView)rootView.findViewById(R.id.investmenttxt);
             commInvestText=(TextView)rootView.findViewById(R.id.commInvesttxt);

            //language selection spinner
			instrSpinner=(Spinner)rootView.findViewById(R.id.instrspinner);

            // The round number comes from the caller's arguments. It decides which instruction
            // text is visible and is passed on to SelectGame.
            Bundle args = getArguments();
            if (args != null) {
                playerRoundNo = args.getString("roundNumber");
            }
            if(playerRoundNo.equalsIgnoreCase("1")){
                // These literal titles are replaced by the resource title when updateViews runs at
                // the end of this method.
                getActivity().setTitle("Instructions for Facilitation");
                investText.setVisibility(View.VISIBLE);
                commInvestText.setVisibility(View.GONE);
            }
            else{
                getActivity().setTitle("Instructions for Facilitation");
                commInvestText.setVisibility(View.VISIBLE);
                investText.setVisibility(View.GONE);
            }
			investSkipbtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
                    // Skip and ok do the same thing: they open SelectGame in frame_container with
                    // the same roundNumber and add the transaction to the back stack, so pressing
                    // back returns here.
                    Fragment nextFragment = new SelectGame();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber",playerRoundNo);

                    nextFragment.setArguments(bundle);
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

                    ft.replace(R.id.frame_container, nextFragment);
                    ft.addToBackStack(null);

                    // Commit the transaction
                    ft.commit();

				}
			});
			investOkbtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
                    Fragment nextFragment = new SelectGame();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber",playerRoundNo);

                    nextFragment.setArguments(bundle);
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

                    ft.replace(R.id.frame_container, nextFragment);
                    ft.addToBackStack(null);

                    // Commit the transaction
                    ft.commit();
					
				}
			});
		
		// The spinner is filled before updateViews runs. Any stored string other than "English"
		// (ignoring case), including the empty default, selects the "hn" locale.
		InitialSetUpUI();
		
		if (selectedLang.equalsIgnoreCase("English")){
	        updateViews("en"); //change language
	      }else{
	        updateViews("hn"); //change language
	      }
		
		return rootView;
		 }
	    @Override
	    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	        inflater.inflate(R.menu.lang, menu);
	        super.onCreateOptionsMenu(menu, inflater);
	    }
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // item1 stores Hindi and item2 stores English. commit writes synchronously before the
	        // views are refreshed.
	        switch (item.getItemId()) {
	        case R.id.item1:
	             editor.putString("langselection","Hindi") ;
				editor.commit(); 
	            updateViews("hn"); //change language
	             return true;
	        case R.id.item2:
	        	editor.putString("langselection","English") ;
				editor.commit();  
	            updateViews("en"); //change language
	             return true;
	         default:
	            return super.onOptionsItemSelected(item);
	     }
	    }
	    public void InitialSetUpUI(){
			
			ArrayAdapter arrayAdapter=new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, languages);
			 arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			 instrSpinner.setAdapter(arrayAdapter);
			// getPosition compares with equals, so it finds an entry only when the stored value is
			// exactly "Hindi" or "English"; otherwise it returns -1.
			int spinnerPosition = arrayAdapter.getPosition(selectedLang);
			instrSpinner.setSelection(spinnerPosition);
			
			instrSpinner.setOnItemSelectedListener(new mySpinnerListener());
		}
	    /**
	     * Every branch has the same net effect: the language shown in the spinner is saved and
	     * applied. Example: the saved value is "English" and the user picks Hindi, so the first
	     * test fails, and the Hindi branch saves "Hindi" and calls updateViews("hn").
	     */
	    class mySpinnerListener implements AdapterView.OnItemSelectedListener{
			
			@Override
			public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
			       
				// The current item is read from the spinner itself; the position argument i is not
				// used.
				String spinnerLang =instrSpinner.getSelectedItem().toString();
				if (spinnerLang.equalsIgnoreCase(selectedLang)){
					if(selectedLang.equalsIgnoreCase("English")){
						editor.putString("langselection","English") ;
						editor.commit();   
						updateViews("en"); //change language
						}
					else if(selectedLang.equalsIgnoreCase("Hindi")){
						editor.putString("langselection","Hindi") ;
						editor.commit();  
						updateViews("hn"); //change language
					}
				}else if (spinnerLang.equalsIgnoreCase("English")){
					editor.putString("langselection","English") ;
					editor.commit();   
					updateViews("en"); //change language
				}
				else if (spinnerLang.equalsIgnoreCase("Hindi")){
					editor.putString("langselection","Hindi") ;
					editor.commit();   
					updateViews("hn"); //change language
				}
			}
			@Override
			public void onNothingSelected(AdapterView adapterView) {
				return;
			}
		}
	   
	    @Override
	    public void onAttach(Context context) {
	        super.onAttach(context);
	        
	    }


	    @Override
	    public void onDetach() {
	        super.onDetach();

	    }
		  


}
