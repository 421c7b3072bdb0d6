/*
 * Shows a scrollable list of how-to-draw entries parsed from a JSON string embedded in loadDraws,
 * and opens HowDrawView for the tapped entry. onCreate binds the views, then setupRecycler builds
 * the list, adapter and layout manager and runs the first load, and setupClickListener then wires
 * item taps. Every load, whether from onCreate or a swipe-to-refresh, parses the same JSON into
 * DrawItem objects and hands them to the adapter. The tap handler looks up the entry in the items
 * field by adapter position, so that field has to line up with what the adapter shows.
 */
package tattoo.on.my.photo.HowDraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.draw.DrawAdapter;
import tattoo.on.my.photo.draw.DrawItem;
import tattoo.on.my.photo.v4.BaseActivity;

public class HowDrawList extends BaseActivity implements View.OnClickListener {

    /*................................. Start: Bind Component ....................................*/
    public ArrayList<DrawItem> items;
    public boolean refreshing;
    public RecyclerView recyclerView;
    public DrawAdapter adapter;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyView;
    /*................................. End: Bind Component ......................................*/


    /*................................. Start: Override ...........................................*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howdrawlist);
        // The order matters: setupRecycler dereferences the views bound here, and
        // setupClickListener needs the adapter that setupRecycler creates.
        bindViews();
        setupRecycler();
        setupClickListener();
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly instead of using the default back handling.
        finish();
    }


    /*................................. End: Override .............................................*/

    @Override
    public void onClick(View view) {

    }

    /*................................. Start: Init Views .........................................*/
    public final void bindViews() {
        recyclerView = findViewById(R.id.recycle_rv);
        swipeRefresh = findViewById(R.id.recycle_srfl);
        emptyView = findViewById(R.id.recycle_tv_empty);
    }

    public final void setupRecycler() {
        items = new ArrayList<>();
        // Tells RecyclerView that adapter changes never resize the view itself, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the empty list; loadDraws later clears it and passes in the
        // parsed entries.
        adapter = new DrawAdapter(this, items);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadDraws();
            }
        });
        // The first load runs synchronously here, so the list is filled before onCreate returns.
        loadDraws();
    }

    /**
     * Must run after setupRecycler, since the adapter field is null until then.
     */
    public void setupClickListener() {
        adapter.setOnItemClickListener(new DrawAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Logger.log(logTag, "setOnItemClickListener");
                Intent intent = new Intent(getApplicationContext(), HowDrawView.class);
                // The whole DrawItem travels as an extra under "key", and HowDrawView reads it
                // back with getSerializableExtra under the same key.
                intent.putExtra("key", items.get(position));
                startActivity(intent);
            }
        });
    }


    public final void loadDraws() {
        // The drawing list is bundled with the app; images are read from the assets folder
        String response = "{\"idioms\":[{\"srno\":\"1\",\"created_at\":\"2018-02-03 04:35:06\",\"drawname\":\"Dragon\",\"drawimage\":\"file:///android_asset/how_draw\\/Dragon\\/Dragon10.png\",\"steps\":\"10\",\"drawtype\":\"1\"},{\"srno\":\"2\",\"created_at\":\"2018-02-03 04:35:06\",\"drawname\":\"Halloween\",\"drawimage\":\"file:///android_asset/how_draw\\/Halloween\\/Halloween15.png\",\"steps\":\"15\",\"drawtype\":\"1\"},{\"srno\":\"3\",\"created_at\":\"2018-02-03 04:47:29\",\"drawname\":\"Lion\",\"drawimage\":\"file:///android_asset/how_draw\\/Lion\\/Lion13.png\",\"steps\":\"13\",\"drawtype\":\"1\"},{\"srno\":\"4\",\"created_at\":\"2018-02-03 04:47:29\",\"drawname\":\"Natural\",\"drawimage\":\"file:///android_asset/how_draw\\/Natural\\/Natural9.png\",\"steps\":\"9\",\"drawtype\":\"1\"},{\"srno\":\"5\",\"created_at\":\"2018-02-03 04:47:29\",\"drawname\":\"Tribal01\",\"drawimage\":\"file:///android_asset/how_draw\\/Tribal01\\/Tribal018.png\",\"steps\":\"8\",\"drawtype\":\"1\"},{\"srno\":\"6\",\"created_at\":\"2018-02-03 04:47:29\",\"drawname\":\"Tribal02\",\"drawimage\":\"file:///android_asset/how_draw\\/Tribal02\\/Tribal0210.png\",\"steps\":\"10\",\"drawtype\":\"1\"},{\"srno\":\"7\",\"created_at\":\"2018-02-03 04:47:29\",\"drawname\":\"Tribal03\",\"drawimage\":\"file:///android_asset/how_draw\\/Tribal03\\/Tribal0317.png\",\"steps\":\"17\",\"drawtype\":\"1\"},{\"srno\":\"8\",\"created_at\":\"2018-02-03 04:48:26\",\"drawname\":\"Wolf\",\"drawimage\":\"file:///android_asset/how_draw\\/Wolf\\/Wolf16.png\",\"steps\":\"16\",\"drawtype\":\"1\"}],\"success\":1}";
        System.out.println("response : " + response);

        try {
            // Stops the refresh spinner before parsing, inside its own try, so a failure here
            // cannot abort the load.
            swipeRefresh.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Called before parsing, so it runs even when the JSON has no success key.
            Utils.hideProgressDialog();
            JSONObject responseJson = new JSONObject(response);
            if (!responseJson.has("success")) {
                return;
            } else if (responseJson.getString("success").equalsIgnoreCase("1")) {
                JSONArray jsonArray = responseJson.getJSONArray("idioms");
                // An empty idioms array leaves the list and the view visibility as they were.
                if (jsonArray.length() > 0) {

                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Each load starts from a new list and a cleared adapter, so a refresh shows
                    // the eight embedded entries once rather than adding them again.
                    items = new ArrayList<>();
                    adapter.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        DrawItem item = new DrawItem();
                        // Each field is read with getString, so one missing key throws
                        // JSONException and drops the whole load; drawtype is never read.
                        String srno = jsonObject.getString("srno");
                        String drawName = jsonObject.getString("drawname");
                        String drawImg = jsonObject.getString("drawimage");
                        String time = jsonObject.getString("created_at");
                        String steps = jsonObject.getString("steps");
                        item.setSrno(srno);
                        item.setCreatedAt(time);
                        item.setDrawName(drawName);
                        item.setDrawImage(drawImg);
                        item.setSteps(steps);
                        items.add(item);
                    }
                    adapter.setItems(items);
                }
                // Returning here skips the trailing setRefreshing call, which already ran at the
                // top.
                return;
            } else {
                // Reached only when success is present but not equal to "1".
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyView.setText("No Data Found");
                Utils.hideProgressDialog();
            }
        } catch (JSONException e) {
            // Malformed JSON ends the load and leaves the current list on screen.
            e.printStackTrace();
            Utils.hideProgressDialog();
            return;
        }
        try {
            swipeRefresh.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*................................. End: Init Views ...........................................*/
}
