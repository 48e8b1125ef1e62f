package Grafic;

//=================================класс линий===================================
class Line extends Frag {//одна линия

//----------------------------задание окружающей среды условиями----------------
 protected void Draw(double[][] LineCoor) {
  int i=0;int LastLine=0;
  do {
   int MaxFragNum=(int)LineCoor[i][0];
   int DrawGraf=(int)LineCoor[i][1];
   color=(int)LineCoor[i][2];
   LastLine=(int)LineCoor[i++][3];
   if (DrawGraf==0) {
    i+=MaxFragNum;
    continue;
   }
   for (int FragNum=0; FragNum<MaxFragNum; FragNum++) {//цикл для каждого фрагмента
    super.Draw(LineCoor[i++]);
   }
  } while (LastLine==0);
 }
}
