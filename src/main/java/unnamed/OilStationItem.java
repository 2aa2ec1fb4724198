/*
 * greenDAO entity for one station brand cached locally: a generated id, the brand's gas type code
 * and its display name.
 */
package unnamed;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class OilStationItem {
    /**
     * Left null on new rows so greenDAO assigns the next key on insert.
     */
    @Id(autoincrement = true)
    public Long id;
    public int gasType;
    public String name;

    public OilStationItem(Long id, int gasType, String name) {
        this.id = id;
        this.gasType = gasType;
        this.name = name;
    }

    /**
     * No-argument constructor that greenDAO uses when it reads rows back.
     */
    public OilStationItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGasType() {
        return gasType;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
