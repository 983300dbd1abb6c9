/*
 * Shows one of six fixed text lists in a vertical RecyclerView, chosen by an integer stored in the
 * fragment's arguments. Callers create it through newInstance, which puts that integer under the
 * "index" key; onCreateView reads it back, builds the matching list of ListModel items from string
 * resources, and hands the list to a ListAdapter. The chosen list builder runs afresh on every
 * view creation, so no list is kept between view rebuilds.
 */
package com.dorberio.chackchack.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorberio.chackchack.ListAdapter;
import com.dorberio.chackchack.ListModel;
import com.dorberio.chackchack.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenuFragment extends Fragment {

    /**
     * Both fields are set in onCreateView and replaced each time the view is rebuilt; no other
     * method in the class reads them.
     */
    private RecyclerView mRecyclerView;
    private ListAdapter mAdapter;

    /**
     * Stores index in the arguments bundle, which the framework keeps when it recreates the
     * fragment. Values 1 to 6 select a list; any other value gives an empty list.
     */
    public static MenuFragment newInstance(int index) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_menu, container, false);
        // Arguments must already be set, as newInstance does; a fragment made with the bare
        // constructor gets null here and fails. A missing key reads as 0, which matches no list.
        int index = this.getArguments().getInt("index", 0);

        // Stays empty when index is outside 1 to 6, so the RecyclerView then shows no rows. For
        // example, newInstance(3) ends up with the nine items of setList2.
        List<ListModel> list = new ArrayList<>();

        // The checks are separate ifs, but each tests a different value, so at most one of them
        // assigns the list.
        if (index == 1) {
            list = setList();
        }
        if (index == 2) {
            list = setList1();
        }
        if (index == 3) {
            list = setList2();
        }
        if (index == 4) {
            list = setList3();
        }
        if (index == 5) {
            list = setList4();
        }
        if (index == 6) {
            list = setList5();
        }

        // The adapter receives the list chosen above; every item in these lists carries 0 as its
        // second constructor argument.
        mAdapter = new ListAdapter(getContext(), list);
        // The recyclerView133 id must exist in fragment_menu, otherwise findViewById returns null
        // and the calls below fail.
        mRecyclerView = root.findViewById(R.id.recyclerView133);

        // Draws a divider between rows; the LinearLayoutManager set next defaults to vertical
        // orientation, which matches the divider's VERTICAL setting.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(getContext())));
        mRecyclerView.setAdapter(mAdapter);

        return root;
    }


    /**
     * List for index 1, fifteen items. Entries made of two strings joined by two newlines show as
     * one row with a blank line between the parts. getString needs the fragment attached to its
     * context, which holds during onCreateView.
     */
    private List<ListModel> setList() {

        List<ListModel> list = new ArrayList<>();

        list.add(new ListModel(getString(R.string.dicdi), 0));
        list.add(new ListModel(getString(R.string.idcid) + "\n" + "\n" + getString(R.string.uducdnc), 0));
        list.add(new ListModel(getString(R.string.idcimd), 0));
        list.add(new ListModel(getString(R.string.idcdi), 0));
        list.add(new ListModel(getString(R.string.idcimdasa), 0));
        list.add(new ListModel(getString(R.string.docrrr), 0));
        list.add(new ListModel(getString(R.string.idicmdid), 0));
        list.add(new ListModel(getString(R.string.diidicmd), 0));
        list.add(new ListModel(getString(R.string.idiiiqq), 0));
        list.add(new ListModel(getString(R.string.diicmdi), 0));
        list.add(new ListModel(getString(R.string.mviiv) + "\n" +"\n" + getString(R.string.dicid), 0));
        list.add(new ListModel(getString(R.string.dicidsd), 0));
        list.add(new ListModel(getString(R.string.diicmd), 0));
        list.add(new ListModel(getString(R.string.dicimdq), 0));
        list.add(new ListModel(getString(R.string.dicd) + "\n" + "\n" + getString(R.string.dicmd), 0));

        return list;
    }

    /**
     * List for index 2, fifteen items, four of them joined pairs of strings.
     */
    private List<ListModel> setList1() {

        List<ListModel> list = new ArrayList<>();

        list.add(new ListModel(getString(R.string.dvoovneecca), 0));
        list.add(new ListModel(getString(R.string.doco) + "\n" + "\n" + getString(R.string.owqp), 0));
        list.add(new ListModel(getString(R.string.diidiq), 0));
        list.add(new ListModel(getString(R.string.diiv), 0));
        list.add(new ListModel(getString(R.string.diivn), 0));
        list.add(new ListModel(getString(R.string.diidq) + "\n" + "\n" + getString(R.string.diivnds), 0));
        list.add(new ListModel(getString(R.string.didnnvq), 0));
        list.add(new ListModel(getString(R.string.domvvid), 0));
        list.add(new ListModel(getString(R.string.didvin), 0));
        list.add(new ListModel(getString(R.string.dovi) + "\n" + "\n" + getString(R.string.idmvids), 0));
        list.add(new ListModel(getString(R.string.dvi), 0));
        list.add(new ListModel(getString(R.string.diiq), 0));
        list.add(new ListModel(getString(R.string.diqqoqo), 0));
        list.add(new ListModel(getString(R.string.iqqo), 0));
        list.add(new ListModel(getString(R.string.diiqcdv) + "\n" + "\n" + getString(R.string.dkmds), 0));

        return list;
    }

    /**
     * List for index 3, nine items, the second a joined pair. diidqq and idisdvs also appear in
     * setList3, so those rows show the same text in both lists.
     */
    private List<ListModel> setList2() {

        List<ListModel> list = new ArrayList<>();

        list.add(new ListModel(getString(R.string.idcmd), 0));
        list.add(new ListModel(getString(R.string.dkmdv) + "\n" + "\n" + getString(R.string.dss), 0));
        list.add(new ListModel(getString(R.string.diidqq), 0));
        list.add(new ListModel(getString(R.string.dooqod), 0));
        list.add(new ListModel(getString(R.string.idisdvs), 0));
        list.add(new ListModel(getString(R.string.dodivm), 0));
        list.add(new ListModel(getString(R.string.diivd), 0));
        list.add(new ListModel(getString(R.string.dimdiv), 0));
        list.add(new ListModel(getString(R.string.divmid), 0));

        return list;
    }
    /**
     * List for index 4, twelve items, each built from a single string.
     */
    private List<ListModel> setList3() {

        List<ListModel> list = new ArrayList<>();

        list.add(new ListModel(getString(R.string.dsdcds), 0));
        list.add(new ListModel(getString(R.string.dsdf), 0));
        list.add(new ListModel(getString(R.string.diidqq), 0));
        list.add(new ListModel(getString(R.string.diidmv), 0));
        list.add(new ListModel(getString(R.string.idisdvs), 0));
        list.add(new ListModel(getString(R.string.idimsidsv), 0));
        list.add(new ListModel(getString(R.string.ociicix), 0));
        list.add(new ListModel(getString(R.string.odooc), 0));
        list.add(new ListModel(getString(R.string.dimid), 0));
        list.add(new ListModel(getString(R.string.didcid), 0));
        list.add(new ListModel(getString(R.string.dicddvdv), 0));
        list.add(new ListModel(getString(R.string.dkdv), 0));

        return list;
    }
    /**
     * List for index 5, ten items, two of them joined pairs.
     */
    private List<ListModel> setList4() {

        List<ListModel> list = new ArrayList<>();

        list.add(new ListModel(getString(R.string.idicidc), 0));
        list.add(new ListModel(getString(R.string.dimdvid) + "\n" + "\n" + getString(R.string.idcidmc), 0));
        list.add(new ListModel(getString(R.string.idicdmi), 0));
        list.add(new ListModel(getString(R.string.diicmdc), 0));
        list.add(new ListModel(getString(R.string.dssd), 0));
        list.add(new ListModel(getString(R.string.dicidvov), 0));
        list.add(new ListModel(getString(R.string.dicmdc), 0));
        list.add(new ListModel(getString(R.string.idcmidic), 0));
        list.add(new ListModel(getString(R.string.idcidsmc) + "\n" + "\n" + getString(R.string.dicimsq), 0));
        list.add(new ListModel(getString(R.string.diicqooq), 0));

        return list;
    }
    /**
     * List for index 6, twelve items, only the last a joined pair.
     */
    private List<ListModel> setList5() {

        List<ListModel> list = new ArrayList<>();

        list.add(new ListModel(getString(R.string.dicimdv), 0));
        list.add(new ListModel(getString(R.string.doowoow), 0));
        list.add(new ListModel(getString(R.string.doqoov), 0));
        list.add(new ListModel(getString(R.string.dicimd), 0));
        list.add(new ListModel(getString(R.string.dovmv), 0));
        list.add(new ListModel(getString(R.string.docdimv), 0));
        list.add(new ListModel(getString(R.string.dodovovov), 0));
        list.add(new ListModel(getString(R.string.dovdv), 0));
        list.add(new ListModel(getString(R.string.divdv), 0));
        list.add(new ListModel(getString(R.string.odopqpqiev), 0));
        list.add(new ListModel(getString(R.string.diidvidnvq), 0));
        list.add(new ListModel(getString(R.string.diivmdv) + "\n" + "\n" + getString(R.string.doomvd), 0));

        return list;
    }
}
