/*
 * Entity stored in FEED_BACK_INFO with an auto-incrementing key and one text column. id is null
 * until an insert writes the new row id back through the DAO.
 */
package com.lannovia.oil.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FeedBackInfo {
    @Id(autoincrement = true)
    public Long id;
    public String oilStationActivityId;

    /**
     * Used by FeedBackInfoDao.readEntity to build an entity from a cursor row.
     */
    public FeedBackInfo(Long id, String oilStationActivityId) {
        this.id = id;
        this.oilStationActivityId = oilStationActivityId;
    }

    public FeedBackInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOilStationActivityId() {
        return oilStationActivityId;
    }

    public void setOilStationActivityId(String oilStationActivityId) {
        this.oilStationActivityId = oilStationActivityId;
    }
}
