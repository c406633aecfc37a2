package news;

/** A news request of the manual news, whose data names the placements it serves. */
public class PlacementRequest extends NewsRequest {
    public PlacementRequest(PlacementData data, CreativeSet creativeSet) {
        super(data, creativeSet);
    }
}
