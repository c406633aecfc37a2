package news;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** News data of the manual news, with the engine placements it may be opened on ("plcmnts"). */
public class PlacementData extends NewsData {
    public List<String> placements;

    public JSONArray placementsJson() {
        return new JSONArray(placements != null ? placements : new ArrayList<String>());
    }
}
