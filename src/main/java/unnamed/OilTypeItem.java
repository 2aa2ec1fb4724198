/*
 * greenDAO entity for one oil type cached locally: a generated id, the backend's oil type code and
 * its display name.
 */
package unnamed;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class OilTypeItem {
    /**
     * Left null on new rows so greenDAO assigns the next key on insert.
     */
    @Id(autoincrement = true)
    public Long id;
    public int oilType;
    public String name;

    public OilTypeItem(Long id, int oilType, String name) {
        this.id = id;
        this.oilType = oilType;
        this.name = name;
    }

    /**
     * No-argument constructor that greenDAO uses when it reads rows back.
     */
    public OilTypeItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOilType() {
        return oilType;
    }

    public void setOilType(int oilType) {
        this.oilType = oilType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
