/*
 * Shows a fixed two-column grouping of twelve numbered players and moves on to SelectGame when the
 * save button is pressed. onCreateView builds two hard-coded lists of six names, binds each list
 * to its own ListView through an ArrayAdapter, and wires the button to replace frame_container
 * with SelectGame on the back stack.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.velladex.gameapp.R;

public class ManageGroups extends Fragment{
	private Button saveandsubmit;
	private ListView mgroupslist,mplayerlist2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	 @Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Inflate the layout for this fragment
			View rootView = inflater.inflate(R.layout.fragment_manage_groups, container, false);
			// The title is a literal rather than a string resource, so it does not follow the
			// language choice made on the instruction screen.
			getActivity().setTitle("Manage Groups");
			saveandsubmit=(Button)rootView.findViewById(R.id.mgroupsave);
			mgroupslist=(ListView)rootView.findViewById(R.id.playerlist1);
			mplayerlist2=(ListView)rootView.findViewById(R.id.playerlist2);
			
			// Both lists are rebuilt on every view creation from fixed names. Player 1 to 6 fill
			// the first list and Player 7 to 12 the second, and no data is loaded from elsewhere.
			List<String> MFirstList = new ArrayList<String>();
			MFirstList.add("Player 1");
			MFirstList.add("Player 2");
			MFirstList.add("Player 3");
			MFirstList.add("Player 4");
			MFirstList.add("Player 5");
			MFirstList.add("Player 6");
			
			List<String> MSecondList = new ArrayList<String>();
			MSecondList.add("Player 7");
			MSecondList.add("Player 8");
			MSecondList.add("Player 9");
			MSecondList.add("Player 10");
			MSecondList.add("Player 11");
			MSecondList.add("Player 12");
			
			ArrayAdapter<String> ListAdapter=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, MFirstList);
			ListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			mgroupslist.setAdapter(ListAdapter);
			
			ArrayAdapter<String> ListAdapter2=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, MSecondList);
			ListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			mplayerlist2.setAdapter(ListAdapter2);
			
			saveandsubmit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					// No arguments bundle is set, so SelectGame gets no roundNumber from this
					// screen, unlike the instruction screen.
					Fragment nextFragment = new SelectGame();
					FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
					ft.replace(R.id.frame_container, nextFragment);
			        ft.addToBackStack(null);

			        // Commit the transaction
			        ft.commit();
			        
					
				}
			});
			
			
			
			return rootView;
			 }
		@Override
	    public void onAttach(Context context) {
	        super.onAttach(context);
	        
	    }


	    @Override
	    public void onDetach() {
	        super.onDetach();

	    }
	    /**
	     * Pops the top back-stack entry of the activity's fragment manager. Fragment has no such
	     * callback, so this runs only when other code calls it explicitly.
	     */
	    public void onBackPressed() {
	        getActivity().getSupportFragmentManager().popBackStack();
	    }

}
