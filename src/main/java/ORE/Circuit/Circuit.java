package ORE.Circuit;

/**
 * Общий для всех цепей интерфейс
 */
public interface Circuit {

    /**
     * 
     * @return имя цепи
     */
    String getName();

    /**
     *
     * @return имя файла рисунка цепи
     */
    String getPictureName();

    /**
     *
     * @param Num номер запрашиваемого параметра
     * @return возвращаемое имя параметра
     */
    String getParamName(int Num);

    /**
     *
     * @param Num номер устанавливаемого параметра
     * @param Value устанавливаем значение параметра
     */
    void setParam(int Num, double Value);

    /**
     *
     * @param Num номер запрашиваемого параметра
     */
    double getParam(int Num);

     /**
     *
     * @return граничная угловая частота
     */
    double getWgr();

    /**
     *
     * @param w - частота
     * @return амплитудно-частотная характеристика
     */
    double getACHX(double w);
     /**
     *
     * @param w - частота
     * @return фазочастотная характеристика
     */
    double getFCHX(double w);

    /**
     *
     * @return нижняя граница частотного диапазона
     */
    double getMin_f();
    /**
     *
     * @return верхняя граница частотного диапазона
     */
    double getMax_f();

    /**
     *
     * @return количество параметров
     */
    int getParamNum();
}
